/*
 * Resolves the "_BI_unsignedByte" handle from TypeSystemHolder2 once, when the interface is
 * initialized, and exposes it as UNSIGNED_BYTE; SchemaStrings.title is read first.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface UnsignedByteTypeHolder extends UnsignedShortValue {
    SchemaType UNSIGNED_BYTE = createUnsignedByte();

    static SchemaType createUnsignedByte() {
        String title = SchemaStrings.title;
        return (SchemaType) TypeSystemHolder2.typeSystem.resolveHandle("_BI_unsignedByte");
    }
}
