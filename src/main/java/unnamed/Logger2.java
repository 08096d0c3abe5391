/*
 * CONFIG is one shared instance fixed at Log.INFO, and getConfig always returns it, so the level
 * cannot change at run time. create only prefixes the tag and builds no Logger2.
 */
package unnamed;

// androidx.work.Logger under another name: create is tagWithPrefix; getConfig gives the logger in use
// with its minimum level (WorkManager's default, Log.INFO).
public final class Logger2 {
    public static final Logger2 CONFIG = new Logger2(android.util.Log.INFO);
    public final int level;

    public Logger2(int level) {
        this.level = level;
    }

    public static String create(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static Logger2 getConfig() {
        return CONFIG;
    }
}
