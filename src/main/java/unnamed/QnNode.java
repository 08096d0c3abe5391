/*
 * Builder base that passes the default instance to AbstractMessageBuilder and also keeps it in its
 * own final field for subclasses.
 */
package unnamed;

// protobuf's GeneratedMessageLite.Builder under another name, its default instance seen as a
// GeneratedMessage.
public abstract class QnNode extends AbstractMessageBuilder {
    public final GeneratedMessage defaultInstance;

    public QnNode(GeneratedMessage defaultInstance) {
        super(defaultInstance);
        this.defaultInstance = defaultInstance;
    }
}
