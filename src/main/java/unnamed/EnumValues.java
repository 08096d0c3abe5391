/*
 * Looks enumeration values up by name.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.apache.xmlbeans.StringEnumAbstractBase.Table (the lookup table of a generated enumeration)
// under another name; that class is final, so this one holds one. lookup is forString.
public final class EnumValues {
    private final StringEnumAbstractBase.Table table;

    public EnumValues(StringEnumAbstractBase[] values) {
        // The table is built once from the given values.
        this.table = new StringEnumAbstractBase.Table(values);
    }

    public StringEnumAbstractBase forString(String name) {
        return table.forString(name);
    }

    public StringEnumAbstractBase lookup(String name) {
        // Same as forString: an unknown name gives null.
        return table.forString(name);
    }
}
