/*
 * Stores the container and the handle as passed and never changes them; subclasses read the pair
 * through the two final fields.
 */
package unnamed;

// org.apache.xmlbeans.SchemaComponent.Ref (a schema component named by its handle in its container)
// under another name, for this package's own container type.
public abstract class SchemaElementBase {
    public final SchemaContainer container;
    public final String handle;

    public SchemaElementBase(SchemaContainer container, String handle) {
        this.container = container;
        this.handle = handle;
    }
}
