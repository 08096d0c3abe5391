/*
 * Message type with two fields, an int key size and a KeyParams value, built on GeneratedMessage.
 * A single default instance is created and registered when the class loads. newBuilder and
 * parseFrom both start from it, and dynamicMethod answers the base class's requests for schema,
 * new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class KeyFormat2 extends GeneratedMessage
{
    private static final KeyFormat2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private int keySize_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;
    private static volatile MessageParser PARSER;

    static
    {
        DEFAULT_INSTANCE = new KeyFormat2();
        GeneratedMessage.registerDefaultInstance(KeyFormat2.class, KeyFormat2.DEFAULT_INSTANCE);
    }

    public static Builder newBuilder()
    {
        return (Builder) ((GeneratedMessage)KeyFormat2.DEFAULT_INSTANCE).createBuilder();
    }

    public static KeyFormat2 parseFrom(final KeyProtoData keyProtoData, final ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (KeyFormat2) GeneratedMessage.parseMessage(KeyFormat2.DEFAULT_INSTANCE, keyProtoData, extensionRegistry);
    }

    /**
     * Sets the key size to 32 and leaves params_ unchanged.
     */
    public static void setDefaultKeySize(KeyFormat2 keyFormat) {
        keyFormat.keySize_ = 32;
    }

    public static void setParams(final KeyFormat2 keyFormat2, final KeyParams keyParams) {
        // Only the message is null-checked. A null keyParams is stored as is, and getParams then
        // falls back to KeyParams.getDefaultInstance.
        keyFormat2.getClass();
        keyFormat2.params_ = keyParams;
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke) {
        // The request code is mapped through StringBuilderUtils.ordinalOf. Indexes other than 0 to
        // 6 go to RecordFactory3.throwUnsupported, and null is returned only if that call returns.
        switch (StringBuilderUtils.ordinalOf(methodToInvoke)) {
            default: {
                RecordFactory3.throwUnsupported();
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are listed in field-number order, keySize_ then params_.
                return new SchemaInfo(KeyFormat2.DEFAULT_INSTANCE, "", new Object[] { "keySize_", "params_" });
            }
            case 3: {
                return new KeyFormat2();
            }
            case 4: {
                return new Builder(KeyFormat2.DEFAULT_INSTANCE);
            }
            case 5: {
                return KeyFormat2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking: the volatile PARSER is read without a lock and then
                // again under the class lock, so concurrent first calls store only one
                // BootstrapHolder.
                if ((parser = KeyFormat2.PARSER) == null) {
                    synchronized (KeyFormat2.class) {
                        if ((parser = KeyFormat2.PARSER) == null) {
                            parser = new BootstrapHolder();
                            KeyFormat2.PARSER = (MessageParser)parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        final KeyParams params_ = this.params_;
        return (params_ == null) ? KeyParams.getDefaultInstance() : params_;
    }
}
