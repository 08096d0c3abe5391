/*
 * Interface whose constants run setup code when the interface is initialized. defaultValue becomes
 * 0. initialized is set after a schema type handle is resolved from the shared OOXML type system
 * and the "none", "asDisplayed" and "atEnd" values are looked up in CommentPrintMode.MODES.
 * initialize always returns true.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface EnumTypeRegistry extends TypeHandleProvider {
    public static final int defaultValue = createDefaultValue();
    public static final boolean initialized = initialize();

    static int createDefaultValue() {
        return 0;
    }

    static boolean initialize() {
        SchemaType schemaType = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("");
        EnumValues modes = CommentPrintMode.MODES;
        CommentPrintMode noneMode = (CommentPrintMode) modes.forString("none");
        CommentPrintMode asDisplayedMode = (CommentPrintMode) modes.forString("asDisplayed");
        CommentPrintMode atEndMode = (CommentPrintMode) modes.forString("atEnd");
        return true;
    }
}
