/*
 * Message builder that starts from the given default instance; all of its behaviour is inherited.
 */
package unnamed;

// protobuf's GeneratedMessageLite.Builder of KeyFormat2 under another name.
public final class Builder extends AbstractMessageBuilder {
    public Builder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
