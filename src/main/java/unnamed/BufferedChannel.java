/*
 * Abstract channel base with two volatile counters and a receive-segment reference, which are
 * updated atomically through static field updaters. Receiving, segment lookup, cell updates and
 * select processing are all left to subclasses.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// kotlinx.coroutines.channels.BufferedChannel under another name: the counters and receive segment
// its iterator and select clause use; the cell protocol itself is left to the channel.
public abstract class BufferedChannel {
    private volatile long sendersCounter;
    private volatile long receiversCounter;
    private volatile Object receiveSegmentRef;
    /**
     * Each updater looks up its field by name when the class initialises. Renaming a field or
     * removing volatile makes newUpdater throw, so the class fails to load.
     */
    public static final AtomicLongFieldUpdater senders = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendersCounter");
    public static final AtomicLongFieldUpdater receivers = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receiversCounter");
    public static final AtomicReferenceFieldUpdater receiveSegment = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegmentRef");

    /**
     * A volatile read returns a snapshot that another thread may change right after it is read.
     * Two separate reads of senders and receivers are not taken together.
     */
    public final long getSendersCounter() {
        return sendersCounter;
    }

    public final long getReceiversCounter() {
        return receiversCounter;
    }

    public abstract boolean isClosedForReceive();

    public abstract Throwable closeCause();

    public abstract Throwable getReceiveException();

    public abstract ChannelSegment findSegmentReceive(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int index, long r, Object waiter);

    public abstract Object processResultSelectReceive(ChannelSegment segment, int index, long r, SelectInstance select);
}
