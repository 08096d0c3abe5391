/*
 * Adds no behaviour; both constructors pass their arguments straight to ComponentBase.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;

public final class NamedNode extends ComponentBase {
    public NamedNode(SchemaType ref) {
        super(ref);
    }

    public NamedNode(SchemaTypeSystem owner, String str) {
        super(owner,str);
    }
}
