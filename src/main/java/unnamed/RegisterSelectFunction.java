/*
 * Wraps a channel's select-receive registration as a three-argument function taking the channel
 * and the select instance. Each pass claims the next receive slot, finds the segment holding it,
 * and either stores a result in the select instance or records where it waits. Passes repeat until
 * one of those happens or the channel is found closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelectFunction extends FunctionReferenceAdapter implements Function3 {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BufferedChannel bufferedChannel = (BufferedChannel) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        // The starting segment is read once and then replaced by each segment the loop visits.
        ChannelSegment channelSegment = (ChannelSegment) BufferedChannel.receiveSegment.get(bufferedChannel);
        while (true) {
            if (bufferedChannel.isClosedForReceive()) {
                // A closed channel sets CLOSED as the select result, and the call returns at once.
                selectInstance.result = ChannelConstants.CLOSED;
            } else {
                // Each pass claims a fresh slot; with a segment size of 32, slot 70 would be cell
                // 6 of segment 2.
                long slot = BufferedChannel.receivers.getAndIncrement(bufferedChannel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = slot / segmentSize;
                int cell = (int) (slot % segmentSize);
                ChannelSegment segment;
                if (channelSegment.id != segmentId) {
                    segment = bufferedChannel.findSegmentReceive(segmentId, channelSegment);
                    if (segment == null) {
                        // No segment found: loop again and claim a new slot.
                        continue;
                    }
                } else {
                    segment = channelSegment;
                }
                Object result = bufferedChannel.processResultSelectReceive(segment, cell, slot, selectInstance);
                if (result == ChannelConstants.SUSPEND) {
                    if (selectInstance != null) {
                        // On SUSPEND the select instance records the segment and cell where it
                        // waits.
                        selectInstance.segment = segment;
                        selectInstance.index = cell;
                    }
                } else {
                    if (result == ChannelConstants.RETRY) {
                        // On RETRY the segment is released only when the slot is below the senders
                        // count, and the next pass starts from this segment.
                        if (slot < bufferedChannel.getSendersCounter()) {
                            segment.release();
                        }
                        channelSegment = segment;
                        continue;
                    }
                    if (result == ChannelConstants.FAILED) {
                        Logger.illegalState("unexpected");
                        return null;
                    }
                    // Any other result is the received value: the segment is released and the
                    // value becomes the select result.
                    segment.release();
                    selectInstance.result = result;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
