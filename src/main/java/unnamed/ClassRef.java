/*
 * Immutable holder that wraps a single Class object in a public final field.
 */
package unnamed;

public final class ClassRef {
    public final Class type;

    public ClassRef(final Class cls) {
        this.type = cls;
    }
}
