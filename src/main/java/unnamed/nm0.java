package unnamed;

// kotlin.jvm.functions.Function1 under its R8 name.
public interface nm0 extends kotlin.jvm.functions.Function1 {
}
