package unnamed;

// kotlin.jvm.functions.Function2 under another name (BinaryInvoker's base).
public interface Invoker extends kotlin.jvm.functions.Function2 {
}
