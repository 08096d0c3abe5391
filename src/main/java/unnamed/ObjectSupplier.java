package unnamed;

public interface ObjectSupplier<E> extends Supplier2 {
	
	/**
	 * Returns the value this supplier provides, typed as E.
	 */
	E invoke();
}
