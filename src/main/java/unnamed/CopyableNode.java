/*
 * Message builder over a GeneratedMessage. clone returns copyBuilder() rather than a
 * field-by-field copy of this object.
 */
package unnamed;

public final class CopyableNode extends AbstractMessageBuilder implements Copyable {
    @Override
    public final GeneratedMessage getDefaultInstance() {
        return (GeneratedMessage) this.defaultInstance;
    }

    public CopyableNode(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
