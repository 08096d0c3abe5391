/*
 * Holds one Handler in a final field; work given to it runs on that Handler's Looper thread.
 */
package unnamed;

import android.os.Handler;

// kotlinx.coroutines.android.HandlerContext (a dispatcher posting to a Handler) under another name.
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
