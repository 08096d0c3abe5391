package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Function reference to BufferedChannel.registerSelectForReceive. Arguments are (channel, select
 * instance, unused), and the result is always Unit or null.
 */
public final class RegisterSelectFunction extends FunctionReferenceAdapter implements Function3 {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BufferedChannel bufferedChannel = (BufferedChannel) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.r;
        ChannelSegment channelSegment = (ChannelSegment) BufferedChannel.C.get(bufferedChannel);
        while (true) {
            // A closed channel sets the CLOSED result without reserving a receive slot.
            if (bufferedChannel.isClosedForReceive()) {
                selectInstance.result = ChannelConstants.CLOSED;
            } else {
                // Every attempt, including each RETRY, consumes a new receive slot from the
                // counter.
                long andIncrement = BufferedChannel.x.getAndIncrement(bufferedChannel);
                long j2 = ChannelConstants.SEGMENT_SIZE;
                // Splits the slot number into a segment id and a cell index. If SEGMENT_SIZE were
                // 32, slot 70 would map to segment 2, cell 6.
                long j3 = andIncrement / j2;
                int i = (int) (andIncrement % j2);
                ChannelSegment segment;
                if (channelSegment.id != j3) {
                    segment = bufferedChannel.findSegmentReceive(j3, channelSegment);
                    // No segment for this id means the attempt is dropped, and the loop reserves
                    // the next slot.
                    if (segment == null) {
                        continue;
                    }
                } else {
                    segment = channelSegment;
                }
                Object objProcessResultSelectReceive = bufferedChannel.processResultSelectReceive(segment, i, andIncrement, selectInstance);
                // On SUSPEND the segment and cell are stored on the select instance so the waiting
                // cell can be found later.
                if (objProcessResultSelectReceive == ChannelConstants.SUSPEND) {
                    if (selectInstance == null) {
                        selectInstance = null;
                    }
                    if (selectInstance != null) {
                        selectInstance.segment = segment;
                        selectInstance.index = i;
                    }
                } else {
                    if (objProcessResultSelectReceive == ChannelConstants.RETRY) {
                        if (andIncrement < bufferedChannel.getSendersCounter()) {
                            segment.release();
                        }
                        // The segment just reached becomes the starting point for the next
                        // attempt.
                        channelSegment = segment;
                        continue;
                    }
                    if (objProcessResultSelectReceive == ChannelConstants.FAILED) {
                        Logger.illegalState("unexpected");
                        return null;
                    }
                    // Any other outcome is the received element, stored as the select result.
                    segment.release();
                    selectInstance.result = objProcessResultSelectReceive;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
