package unnamed;

// kotlin.jvm.functions.Function0 under another name.
public interface Invokable extends kotlin.jvm.functions.Function0 {
}
