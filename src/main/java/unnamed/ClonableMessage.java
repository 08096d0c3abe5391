/*
 * Wraps a GeneratedMessage in a builder. getMessage casts the inherited defaultInstance back to
 * GeneratedMessage, and clone returns the result of copyBuilder rather than an Object.clone copy.
 */
package unnamed;

public final class ClonableMessage extends AbstractMessageBuilder implements MessageOwner {
    // Make an instance of ClonableMessage from a GeneratedMessage
    public ClonableMessage(GeneratedMessage message) {
        super(message);
    }

    @Override
    public final GeneratedMessage getMessage(){
        return (GeneratedMessage) defaultInstance;
    }

    @Override
    public final Object clone(){
        return copyBuilder();
    }
}
