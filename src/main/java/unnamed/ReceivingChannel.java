package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

/**
 * The receiving side of a channel, which is also a ValueConverter; receive and tryReceive take
 * values out, cancel ends it with a cause, and iterator returns a ChannelIteratorImpl.
 */
public interface ReceivingChannel extends ValueConverter {
    /**
     * One shared constant for every implementation of this interface.
     */
    public static final ChannelFactory FACTORY = ChannelFactory.INSTANCE;

    Object receive(CombineFlowsCollector combineFlowsCollector);
    void cancel(CancellationException cancellationException);

    SqliteDelegate getOnReceive();

    Object tryReceive();

    Object pollWith(Function1 lambda);

    ChannelIteratorImpl iterator();
}
