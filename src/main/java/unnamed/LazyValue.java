/*
 * Runs the initializer at most once, on the first getValue, using double-checked locking on this
 * object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// kotlin.SynchronizedLazyImpl (what lazy {} returns) under another name; currentValue holds
// LazyMode.UNINITIALIZED until the first getValue().
public final class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    public volatile Object currentValue = LazyMode.UNINITIALIZED;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        // The volatile read lets callers skip the lock once a value has been published.
        Object value = currentValue;
        if (value != LazyMode.UNINITIALIZED) {
            return (T) value;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have stored a value first.
            // If the initializer throws, nothing is stored and the next call tries again.
            if (currentValue == LazyMode.UNINITIALIZED) {
                currentValue = initializer.invoke();
                // Dropping the initializer lets whatever it captured be garbage collected.
                initializer = null;
            }
            return (T) currentValue;
        }
    }

    @Override
    public boolean isInitialized() {
        return currentValue != LazyMode.UNINITIALIZED;
    }
}
