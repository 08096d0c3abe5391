/*
 * Implements Schema for a GeneratedMessage by working only on the set of unknown fields the
 * message carries. Merging, equality, hashing and size all use that set. getSerializedSize caches
 * its total in the set's memoizedSize. newInstance copies the held container when it is itself a
 * GeneratedMessage and otherwise asks the container's default factory.
 */
package unnamed;

import java.util.Objects;

public final class UnknownFieldSetSchema implements Schema {
    public final TypeRegistry typeRegistry;
    public final DefaultInstances defaultInstances;
    public final MessageContainer messageContainer;

    public UnknownFieldSetSchema(TypeRegistry typeRegistry, DefaultInstances defaultInstances, MessageContainer messageContainer) {
        this.typeRegistry = typeRegistry;
        // Only defaultInstances is checked for null at construction; the other two arguments are
        // stored as given.
        this.defaultInstances = (DefaultInstances)Objects.requireNonNull(defaultInstances);
        this.messageContainer = messageContainer;
    }

    @Override
    public final void mergeFields(Object target, Object source) {
        SchemaUtils.mergeUnknownFields(this.typeRegistry, target, source);
    }

    @Override
    public final void parseInto(Object message, byte[] bytes, int offset, int limit, ParseOptions options) {
        GeneratedMessage generated = (GeneratedMessage)message;
        // Replaces the shared EMPTY set with a fresh one so that fields recorded for this message
        // do not go into the shared instance.
        if (generated.unknownFields == UnknownFieldSet.EMPTY) {
            generated.unknownFields = UnknownFieldSet.create();
        }

        throw FipsMode.failure(message);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.typeRegistry.getClass();
        ((GeneratedMessage)message).unknownFields.mutable = false;
        this.defaultInstances.getClass();
        MessageChecks.reject(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.defaultInstances.getClass();
        MessageChecks.reject(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, EmojiCompatContext writer) {
        this.defaultInstances.getClass();
        MessageChecks.reject(message);
        throw null;
    }

    @Override
    public final Object newInstance() {
        if (messageContainer instanceof GeneratedMessage){
            return ((GeneratedMessage)messageContainer).copyMessage();
        }else{
            return messageContainer.defaultFactory().create();
        }
    }

    @Override
    public final boolean fieldsEqual(GeneratedMessage first, GeneratedMessage second) {
        this.typeRegistry.getClass();
        if (!first.unknownFields.equals(second.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void mergeFromReader(Object message, CodedReader reader, ExtensionRegistry registry) {
        this.typeRegistry.getClass();
        TypeRegistry.checkType(message);
        this.defaultInstances.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int fieldsHashCode(GeneratedMessage message) {
        this.typeRegistry.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(GeneratedMessage message) {
        this.typeRegistry.getClass();
        UnknownFieldSet unknownFields = message.unknownFields;
        // -1 marks a size not yet computed. A cached value is returned without recounting, so a
        // change to the set made after caching goes unseen unless memoizedSize is reset to -1.
        int memoizedSize = unknownFields.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // Each entry is sized as two tags for field 1, a tag for field 2 with the varint type
            // id, and the value as a bytes field 3. The type id is the tag without its low 3 bits,
            // so tag 26 gives 3.
            int typeId = unknownFields.tags[index] >>> 3;
            KeyProtoData value = (KeyProtoData)unknownFields.values[index];
            int itemTagsSize = CodedSizes.tagSize(1) * 2;
            int typeIdTagSize = CodedSizes.tagSize(2);
            int itemSize = CodedSizes.varintSize(typeId) + typeIdTagSize + itemTagsSize;
            size += CodedSizes.bytesSize(3, value) + itemSize;
        }
        // Caches the total so that later calls return it directly.
        unknownFields.memoizedSize = size;
        return size;
    }
}
