/*
 * Schema component reference built either from a resolved SchemaType or from a type system plus a
 * handle.
 */
package unnamed;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;

// org.apache.xmlbeans.SchemaType.Ref (a reference to a schema type, or to its handle in a type
// system) under another name; that class is final, so this extends its base SchemaComponent.Ref.
public class ComponentBase extends SchemaComponent.Ref {
    public ComponentBase(SchemaType type) {
        super(type);
    }

    public ComponentBase(SchemaTypeSystem typeSystem, String handle) {
        super(typeSystem, handle);
    }

    @Override
    public int getComponentType() {
        // Always reports TYPE, so users of the reference treat it as pointing at a schema type.
        return SchemaComponent.TYPE;
    }
}
