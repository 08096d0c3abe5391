/*
 * Segment subclass whose id, previous segment and pointer count pass straight to Segment.
 */
package unnamed;

// kotlinx.coroutines.channels.ChannelSegment (a segment of a channel's cells) under another name;
// release() unlinks the segments before it.
public abstract class ChannelSegment extends kotlinx.coroutines.internal.Segment {
    public ChannelSegment(long id, ChannelSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    public final void release() {
        // Drops the link to earlier segments through Segment.cleanPrev.
        cleanPrev();
    }
}
