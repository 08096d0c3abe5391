/*
 * Kotlin Function0 whose invoke returns a value of type E.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ObjectSupplier<E> extends Function0 {
	
	E invoke();
}
