package unnamed;

// org.apache.xmlbeans.XmlBeans (its implementation title) under another name.
public final class TypeSystemNames {
    public static final String name = org.apache.xmlbeans.XmlBeans.getTitle();

    private TypeSystemNames() {
    }
}
