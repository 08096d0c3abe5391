package unnamed;

// kotlin.jvm.functions.Function0 under its R8 name.
public interface mm0 extends kotlin.jvm.functions.Function0 {
}
