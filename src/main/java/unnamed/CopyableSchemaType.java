/*
 * Concrete builder whose descriptor is the default instance it was built from, cast to
 * MessagePrototype; cloning it returns copyBuilder's result.
 */
package unnamed;

public final class CopyableSchemaType extends AbstractMessageBuilder implements BuilderContract
{
    @Override public final MessagePrototype getDescriptorForType() {
        return (MessagePrototype) defaultInstance; }

    @Override
    public final Object clone() { return copyBuilder(); }
    public CopyableSchemaType(MessagePrototype defaultInstance) {
        super(defaultInstance); }
}
