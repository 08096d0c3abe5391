/*
 * Holds the Context2 given at construction in a final field, with no other behaviour.
 */
package unnamed;

// The storage StorageFactory creates: it keeps the context it is built with.
public class StorageImpl {
    public final Context2 context;

    public StorageImpl(Context2 context) {
        this.context = context;
    }
}
