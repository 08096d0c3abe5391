package unnamed;

import androidx.work.Logger;

// androidx.work.Logger under its R8 name: f is tagWithPrefix, d() the logger in use, a its debug.
public final class rh {
    public static final rh INSTANCE = new rh();

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static rh d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
