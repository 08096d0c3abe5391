package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Implementers expose the Function0 that they delegate to.
 */
public interface FunctionDelegateHolder {
    Function0 getFunctionDelegate();
}
