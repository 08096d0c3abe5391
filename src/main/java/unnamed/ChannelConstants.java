/*
 * Shared constants for a segmented channel: a segment size and six marker objects, each created
 * once so code can recognise them by reference.
 */
package unnamed;

// kotlinx.coroutines.channels.BufferedChannelKt's constants: the cell symbols and SEGMENT_SIZE.
public final class ChannelConstants {
    /**
     * Number of cells held by one channel segment.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final OutputPrefixType UNDEFINED = new OutputPrefixType("NO_RECEIVE_RESULT", 11);
    public static final OutputPrefixType CLOSED = new OutputPrefixType("CHANNEL_CLOSED", 11);
    public static final OutputPrefixType SUSPEND = new OutputPrefixType("SUSPEND", 11);
    public static final OutputPrefixType RETRY = new OutputPrefixType("SUSPEND_NO_WAITER", 11);
    public static final OutputPrefixType FAILED = new OutputPrefixType("FAILED", 11);
    public static final OutputPrefixType POISONED = new OutputPrefixType("POISONED", 11);
}
