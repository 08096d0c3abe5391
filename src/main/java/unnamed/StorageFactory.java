/*
 * Creates a new StorageImpl bound to Context2.DEFAULT on every call.
 */
package unnamed;

public abstract class StorageFactory
{
    public static StorageImpl create() {
        return new StorageImpl(Context2.DEFAULT);
    }
}
