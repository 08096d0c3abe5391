/*
 * The default method returns the default instance held by an AbstractMessageBuilder. An
 * implementor of any other type fails the cast with ClassCastException.
 */
package unnamed;

// protobuf's MessageLite.Builder under another name; getDescriptorForType is the builder's default
// instance (MessageLiteOrBuilder.getDefaultInstanceForType).
public interface BuilderContract {
    default Object getDescriptorForType() {
        return ((AbstractMessageBuilder) this).defaultInstance;
    }
}
