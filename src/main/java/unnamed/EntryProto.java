/*
 * A keyset entry message; its static setters write fields in place, and dynamicMethod answers
 * requests by number.
 */
package unnamed;

// Tink's proto Keyset.Key (key_data, status, key_id, output_prefix_type) under another name.
public final class EntryProto extends GeneratedMessage {
    /**
     * The registered default instance; newBuilder and dynamicMethod build from it.
     */
    private static final EntryProto DEFAULT_INSTANCE = new EntryProto();
    /**
     * Empty string by default; data_ and meta_ start null and number_ 0.
     */
    private String name_ = "";
    private EntryPayload data_;
    private EntryMeta meta_;
    private int number_;

    static {
        GeneratedMessage.registerDefaultInstance(EntryProto.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setName(EntryProto message, String name) {
        message.name_ = name;
    }

    public static void setData(EntryProto message, EntryPayload data) {
        message.data_ = data;
    }

    public static void setMeta(EntryProto message, EntryMeta meta) {
        message.meta_ = meta;
    }

    public static void setNumber(EntryProto message, int number) {
        message.number_ = number;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                // 1 answers with the byte 1, 4 with a new empty message, 5 with a new builder, and
                // any other number with the default instance.
                return (byte) 1;
            case 4:
                return new EntryProto();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return DEFAULT_INSTANCE;
        }
    }
}
