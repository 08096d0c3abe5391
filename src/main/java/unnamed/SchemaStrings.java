/*
 * title is read once, when the class is first initialized, and then kept.
 */
package unnamed;

// org.apache.xmlbeans.XmlBeans (its implementation title) under another name.
public final class SchemaStrings {
    public static final String title = org.apache.xmlbeans.XmlBeans.getTitle();

    private SchemaStrings() {
    }
}
