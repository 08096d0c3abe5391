package unnamed;

import android.os.Handler;

// kotlinx.coroutines.android.HandlerContext under its R8 name: c is its Handler.
public final class to0 {
    public final Handler c;

    public to0(Handler c) {
        this.c = c;
    }
}
