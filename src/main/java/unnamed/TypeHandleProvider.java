package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface TypeHandleProvider extends ContentContract {
    /**
     * Resolved once, when the interface is first initialized.
     */
    public static final SchemaType handle = createHandle();

    static SchemaType createHandle() {
        // reading the field makes sure XmlBeansInfo is initialized
        String type = XmlBeansInfo.title;

        return (SchemaType) TypeSystemHolder2.typeSystem.resolveHandle("_BI_string");
    }
}
