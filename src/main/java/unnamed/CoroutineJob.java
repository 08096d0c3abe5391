package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {

    void cancel(CancellationException cancellationException);

    boolean isActive();

}
