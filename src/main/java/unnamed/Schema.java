/*
 * One object per message class does all the work for that class's messages. mergeFrom defaults to
 * calling mergeFields, so implementers write the merge once and callers may use either name.
 */
package unnamed;

// protobuf's Schema (how one message class is merged, parsed, written and compared) under another
// name; mergeFrom is mergeFields.
public interface Schema {
    void mergeFields(Object target, Object source);

    void parseInto(Object message, byte[] bytes, int offset, int limit, ParseOptions options);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void writeTo(Object message, EmojiCompatContext writer);

    Object newInstance();

    boolean fieldsEqual(GeneratedMessage first, GeneratedMessage second);

    void mergeFromReader(Object message, CodedReader reader, ExtensionRegistry registry);

    int fieldsHashCode(GeneratedMessage message);

    int getSerializedSize(GeneratedMessage message);

    default void mergeFrom(Object target, Object source) {
        mergeFields(target, source);
    }
}
