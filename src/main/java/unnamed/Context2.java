/*
 * Stateless marker class with one shared instance, DEFAULT.
 */
package unnamed;

// The storage context StorageFactory passes to StorageImpl; DEFAULT is the only one used.
public final class Context2 {
    public static final Context2 DEFAULT = new Context2();
}
