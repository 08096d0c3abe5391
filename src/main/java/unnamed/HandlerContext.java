/*
 * Holds the Android Handler that work is posted to, and the reference is fixed at construction.
 */
package unnamed;

import android.os.Handler;

// kotlinx.coroutines.android.HandlerContext: the Handler its work is posted to.
public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
