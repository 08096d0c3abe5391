package unnamed;

// kotlin.jvm.functions.Function0 under another name (ObjectSupplier's base).
public interface Supplier2 extends kotlin.jvm.functions.Function0 {
}
