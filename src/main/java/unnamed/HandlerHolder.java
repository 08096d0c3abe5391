/*
 * Keeps one Handler, fixed at construction, for callers that post runnables to its thread.
 */
package unnamed;

import android.os.Handler;

// androidx.work's DefaultRunnableScheduler (posts delayed runnables to a Handler) under another name.
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
