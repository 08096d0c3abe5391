/*
 * Iterates over a BufferedChannel for a coroutine. hasNext claims a receive cell by bumping the
 * channel's receivers counter, finds that cell's segment and asks updateCellReceive for it.
 * Poisoned cells are skipped. A cell that says SUSPEND is retried with this iterator as the waiter
 * while a cancellable continuation is held, and that continuation is resumed once an element or a
 * close arrives. The received element, or CLOSED, is kept in state, and next hands it out and
 * resets state, so hasNext must run before each next.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.Segment;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.Waiter;

public final class ChannelIteratorImpl implements Waiter {
    /**
     * Holds the caller's continuation only while hasNext waits on a cell. It is cleared when an
     * element or a close is delivered, so invokeOnCancellation then does nothing.
     */
    public CancellableContinuation continuation;
    public final BufferedChannel channel;
    /**
     * UNDEFINED until hasNext runs, then either CLOSED or the element hasNext received. next
     * consumes the value and puts UNDEFINED back.
     */
    public Object state = ChannelConstants.UNDEFINED;

    public ChannelIteratorImpl(BufferedChannel bufferedChannel) {
        this.channel = bufferedChannel;
    }

    public final Object hasNext(Continuation frame) {
        try {
            AtomicReferenceFieldUpdater updater = BufferedChannel.receiveSegment;
            BufferedChannel bufferedChannel = this.channel;
            // Starts from the channel's current receive segment. The local segment moves forward
            // as poisoned cells are skipped, so later lookups start nearer the target.
            ChannelSegment segment = (ChannelSegment) updater.get(bufferedChannel);
            while (true) {
                // Closure is checked before every claim. A close cause is thrown; a plain close
                // makes hasNext return false, with state set to CLOSED for next.
                if (bufferedChannel.isClosedForReceive()) {
                    this.state = ChannelConstants.CLOSED;
                    Throwable closeCause = bufferedChannel.closeCause();
                    if (closeCause != null) {
                        int constant = Constants.VALUE;
                        throw closeCause;
                    }
                    return Boolean.FALSE;
                }
                // Every pass claims a new index atomically, so a poisoned cell is never retried.
                // With a SEGMENT_SIZE of 32, for example, index 70 maps to segment 2, cell 6.
                long index = BufferedChannel.receivers.getAndIncrement(bufferedChannel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = index / segmentSize;
                int cell = (int) (index % segmentSize);
                ChannelSegment current;
                if (segment.id != segmentId) {
                    current = bufferedChannel.findSegmentReceive(segmentId, segment);
                    // A null from findSegmentReceive restarts the loop at the close check, and the
                    // loop then claims another index.
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                // The first attempt passes no waiter. The cell can therefore answer with an
                // element, POISONED or SUSPEND without this iterator being stored in it.
                Object result = bufferedChannel.updateCellReceive(current, cell, index, null);
                OutputPrefixType failed = ChannelConstants.FAILED;
                if (result != failed) {
                    OutputPrefixType poisoned = ChannelConstants.POISONED;
                    if (result == poisoned) {
                        // onSlotCleaned runs only while index is still below the channel's
                        // receivers counter.
                        if (index < bufferedChannel.getReceiversCounter()) {
                            current.onSlotCleaned();
                        }
                        segment = current;
                        continue;
                    }
                    if (result == ChannelConstants.SUSPEND) {
                        // A continuation is made only when the cell answers SUSPEND. It is stored
                        // before the second attempt so that invokeOnCancellation can reach it.
                        CancellableContinuation suspended = EmojiFontProvider.getOrCreate(AtomicReferenceUpdater.intercepted(frame));
                        suspend: {
                            try {
                                this.continuation = suspended;
                                // Retries the same cell with this iterator as the waiter. On
                                // FAILED, nothing resumes the continuation here; the segment and
                                // cell are only passed to its cancellation hook.
                                Object result2 = bufferedChannel.updateCellReceive(current, cell, index, this);
                                if (result2 == failed) {
                                    invokeOnCancellation(current, cell);
                                } else {
                                    if (result2 == poisoned) {
                                        if (index < bufferedChannel.getReceiversCounter()) {
                                            current.onSlotCleaned();
                                        }
                                        // The retry loop repeats the claim steps above, always
                                        // with this iterator as the waiter. It starts again from
                                        // the channel's receive segment.
                                        ChannelSegment retrySegment = (ChannelSegment) BufferedChannel.receiveSegment.get(bufferedChannel);
                                        while (true) {
                                            // A close seen during the retry clears continuation
                                            // first. It then resumes the caller with false, or
                                            // with the close cause wrapped in
                                            // CompletedExceptionally.
                                            if (bufferedChannel.isClosedForReceive()) {
                                                CancellableContinuation pending = this.continuation;
                                                this.continuation = null;
                                                this.state = ChannelConstants.CLOSED;
                                                Throwable closeCause = bufferedChannel.closeCause();
                                                if (closeCause == null) {
                                                    pending.resumeWith(Boolean.FALSE);
                                                    break suspend;
                                                }
                                                pending.resumeWith(new CompletedExceptionally(closeCause));
                                                break suspend;
                                            }
                                            long retryIndex = BufferedChannel.receivers.getAndIncrement(bufferedChannel);
                                            long retrySegmentSize = ChannelConstants.SEGMENT_SIZE;
                                            long retrySegmentId = retryIndex / retrySegmentSize;
                                            int retryCell = (int) (retryIndex % retrySegmentSize);
                                            ChannelSegment retryCurrent;
                                            if (retrySegment.id != retrySegmentId) {
                                                retryCurrent = bufferedChannel.findSegmentReceive(retrySegmentId, retrySegment);
                                                if (retryCurrent == null) {
                                                    continue;
                                                }
                                            } else {
                                                retryCurrent = retrySegment;
                                            }
                                            Object retryResult = bufferedChannel.updateCellReceive(retryCurrent, retryCell, retryIndex, this);
                                            if (retryResult == ChannelConstants.FAILED) {
                                                invokeOnCancellation(retryCurrent, retryCell);
                                                break suspend;
                                            }
                                            if (retryResult == ChannelConstants.POISONED) {
                                                if (retryIndex < bufferedChannel.getReceiversCounter()) {
                                                    retryCurrent.onSlotCleaned();
                                                }
                                                retrySegment = retryCurrent;
                                                continue;
                                            }
                                            if (retryResult == ChannelConstants.SUSPEND) {
                                                // Once a waiter is installed, SUSPEND is not an
                                                // accepted answer.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // Any other answer is the element itself: the slot is
                                            // cleaned, the element is stored in state, and the
                                            // loop ends so the caller is resumed with true.
                                            retryCurrent.onSlotCleaned();
                                            this.state = retryResult;
                                            this.continuation = null;
                                            break;
                                        }
                                    } else {
                                        current.onSlotCleaned();
                                        this.state = result2;
                                        this.continuation = null;
                                    }
                                    // Reached after an element is stored on either path: the first
                                    // waiter attempt or the retry loop.
                                    suspended.resume(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // Anything thrown while the continuation is being set up cancels
                                // it before the throwable propagates.
                                suspended.cancel();
                                throw th;
                            }
                        }
                        // hasNext returns whatever getResult reports for the continuation it made.
                        return suspended.getResult();
                    }
                    // Fast path: the element arrived without waiting, so it is stored and true is
                    // returned at once.
                    current.onSlotCleaned();
                    this.state = result;
                    return Boolean.TRUE;
                }
                // A FAILED answer from the first attempt, which had no waiter, falls through to
                // this call.
                Logger.illegalState("unreachable");
                return null;
            }
        } catch (Throwable thrown) {
            // Checked throwables, such as a close cause, leave through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        // Forwards to the pending continuation. After a resume, continuation is null and the call
        // does nothing.
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation != null) {
            cancellableContinuation.invokeOnCancellation(segment, index);
        }
    }

    /**
     * Returns the value that hasNext stored and resets state, so each element is given out only
     * once. Calling next twice without hasNext reaches the illegalState call.
     */
    public final Object next() {
        try {
            Object obj = this.state;
            OutputPrefixType undefined = ChannelConstants.UNDEFINED;
            if (obj != undefined) {
                this.state = undefined;
                // After hasNext has seen a close, next throws the channel's receive exception
                // rather than returning the CLOSED marker.
                if (obj == ChannelConstants.CLOSED) {
                    Throwable receiveException = this.channel.getReceiveException();
                    int constant = Constants.VALUE;
                    throw receiveException;
                }
                return obj;
            }
            Logger.illegalState("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes through as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
