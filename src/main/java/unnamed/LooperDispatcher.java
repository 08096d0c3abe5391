/*
 * Keeps the Handler passed in as a final public field; it posts and dispatches nothing itself.
 */
package unnamed;

import android.os.Handler;

// kotlinx.coroutines.android.HandlerContext (Dispatchers.Main on the main looper) under another name.
public final class LooperDispatcher {
    public final Handler handler;

    public LooperDispatcher(Handler handler) {
        this.handler = handler;
    }
}
