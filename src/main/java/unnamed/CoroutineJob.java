/*
 * Coroutine context element that can be cancelled with a given exception and reports whether it is
 * still active.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineJob extends CoroutineContext.Element {

    void cancel(CancellationException cancellationException);

    boolean isActive();

}
