/*
 * A message with an int number and a growing entry list, changed only through the static setters.
 * One shared default instance is registered with the GeneratedMessage base when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Tink's proto Keyset (primary_key_id, key) under another name.
public final class SnapshotProto extends GeneratedMessage {
    private static final SnapshotProto DEFAULT_INSTANCE = new SnapshotProto();
    private int number_;
    private final List entries_ = new ArrayList();

    static {
        GeneratedMessage.registerDefaultInstance(SnapshotProto.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setNumber(SnapshotProto message, int number) {
        message.number_ = number;
    }

    /**
     * Appends without checking, so adding the same entry twice keeps both copies.
     */
    public static void addEntry(SnapshotProto message, EntryProto entry) {
        message.entries_.add(entry);
    }

    @Override
    public Object dynamicMethod(int methodToInvoke) {
        // Dispatches by request code. Any code not listed falls back to the shared default
        // instance, so an unknown code does not throw.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 4:
                return new SnapshotProto();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return DEFAULT_INSTANCE;
        }
    }
}
