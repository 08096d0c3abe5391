package unnamed;

// kotlin.jvm.functions.Function1 under another name.
public interface UnaryInvoker extends kotlin.jvm.functions.Function1 {
}
