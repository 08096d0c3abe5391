/*
 * Only forwards the default instance to AbstractMessageBuilder; adds nothing of its own.
 */
package unnamed;

// protobuf's GeneratedMessageLite.Builder (of SnapshotProto and EntryProto) under another name.
public final class MessageBuilder extends AbstractMessageBuilder {
    public MessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
