/*
 * Holds an empty SchemaType array and builds immutable RunProperties set to preserve, each wrapped
 * in a StringValue.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public abstract class SchemaHolder {
    public static final SchemaType[] EMPTY;

    static {
        // the created values are not kept
        createPreserveConfig();
        createPreserveConfig();
        createPreserveConfig();
        EMPTY = new SchemaType[0];
        new ThreadLocal();
    }

    public static StringValue createPreserveConfig() {
        try {
            final RunProperties runProperties = new RunProperties();
            runProperties.setStringValue("preserve");
            runProperties.setImmutable();
            return new StringValue(runProperties);
        }
        catch (ProfileException ex) {
            // A ProfileException yields null, so callers must handle a null result.
            return null;
        }
    }
}
