package unnamed;

public interface TypeHandleProvider extends ContentContract {
    /**
     * Resolved once, when the interface is first initialized.
     */
    public static final ex1 handle = createHandle();

    static ex1 createHandle() {
        // reading the field makes sure XmlBeansInfo is initialized
        String type = XmlBeansInfo.title;

        return (ex1) TypeSystemHolder2.typeSystem.resolveHandle("_BI_string");
    }
}
