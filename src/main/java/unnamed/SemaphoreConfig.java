/*
 * Holds two shared constants: the number of cells per segment, 16, and one marker object named
 * CANCELLED.
 */
package unnamed;

// kotlinx.coroutines.sync.SemaphoreKt's constants: SEGMENT_SIZE and the CANCELLED cell symbol.
public final class SemaphoreConfig {
    public static final int SEGMENT_SIZE = 16;
    public static final OutputPrefixType EMPTY = new OutputPrefixType("CANCELLED", 11);
}
