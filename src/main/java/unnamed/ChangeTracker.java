/*
 * Wraps one future that callers settle with either a value or an error.
 */
package unnamed;

import androidx.work.impl.utils.futures.SettableFuture;

// A class with several uses; androidx.work OperationImpl's result future is one of the classes
// under this name: onSuccess completes it with the state, onFailure with the error.
public class ChangeTracker {
    /**
     * Whichever of onSuccess or onFailure runs first decides the outcome; SettableFuture ignores
     * later completions.
     */
    public final SettableFuture future = SettableFuture.create();

    public void onSuccess(Object state) {
        this.future.set(state);
    }

    public void onFailure(Throwable error) {
        this.future.setException(error);
    }
}
