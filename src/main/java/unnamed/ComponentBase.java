package unnamed;

import org.apache.xmlbeans.SchemaComponent;

// org.apache.xmlbeans.SchemaType.Ref (a reference to a schema type, or to its handle in a type
// system) under another name; that class is final, so this extends its base SchemaComponent.Ref.
public class ComponentBase extends SchemaComponent.Ref {
    public ComponentBase(ComponentRef type) {
        super(type);
    }

    public ComponentBase(ComponentOwner typeSystem, String handle) {
        super(typeSystem, handle);
    }

    @Override
    public int getComponentType() {
        return SchemaComponent.TYPE;
    }
}
