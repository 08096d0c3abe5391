/*
 * parseMessage creates a mutable instance from the default, fills it through the schema registered
 * for its class, and then freezes it. unknownFields starts as the shared EMPTY set.
 */
package unnamed;

// protobuf's GeneratedMessageLite (the base of generated messages) under another name.
public abstract class GeneratedMessage extends LiteMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        defaultInstance.markImmutable();
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public final Object copyMessage() {
        return newMutableInstance();
    }

    public static GeneratedMessage parseMessage(GeneratedMessage defaultInstance, KeyProtoData data, ExtensionRegistry registry) throws InvalidMessageException {
        GeneratedMessage message = (GeneratedMessage) defaultInstance.newMutableInstance();
        Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        // Parsing covers bytes 0 up to size(), and a parse failure propagates before
        // makeImmutable, so no half-filled message is returned.
        schema.parseInto(message, data.bytes, 0, data.size(), null);
        // Freezing has to follow parsing, because parseInto writes the fields.
        schema.makeImmutable(message);
        return message;
    }
}
