package unnamed;

// org.apache.logging.log4j.util.Supplier (a lazily built log message) under another name.
public interface ValueSupplier extends org.apache.logging.log4j.util.Supplier<Object> {
}
