package unnamed;

/**
 * Implementers expose the Supplier2 that they delegate to.
 */
public interface FunctionDelegateHolder {
    Supplier2 getFunctionDelegate();
}
