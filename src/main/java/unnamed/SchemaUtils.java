/*
 * Merges the unknown fields of source into those of target. Both objects must be GeneratedMessage
 * or the casts throw, and when source's set is the EMPTY object, target is left untouched.
 */
package unnamed;

// protobuf's SchemaUtil.mergeUnknownFields under another name.
public final class SchemaUtils {
    public static void mergeUnknownFields(TypeRegistry registry, Object target, Object source) {
        GeneratedMessage to = (GeneratedMessage) target;
        UnknownFieldSet from = ((GeneratedMessage) source).unknownFields;
        if (from != UnknownFieldSet.EMPTY) {
            to.unknownFields = UnknownFieldSet.merge(to.unknownFields, from);
        }
    }
}
