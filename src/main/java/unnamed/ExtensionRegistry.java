/*
 * emptyRegistry always returns one shared instance created when the class loads, so every caller
 * gets the same registry object.
 */
package unnamed;

// protobuf's ExtensionRegistryLite under another name (the messages here declare no extensions).
public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    /** ExtensionRegistryLite.getEmptyRegistry. */
    public static ExtensionRegistry emptyRegistry() {
        return EMPTY;
    }
}
