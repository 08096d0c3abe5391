/*
 * Holds the constant handle, resolved once when the interface initializes by looking up
 * "_BI_string" in TypeSystemHolder2's type system.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface TypeHandleProvider extends ContentContract {
    public static final SchemaType handle = createHandle();

    static SchemaType createHandle() {
        return (SchemaType) TypeSystemHolder2.typeSystem.resolveHandle("_BI_string");
    }
}
