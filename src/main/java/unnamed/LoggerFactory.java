/*
 * Static helper whose one method returns whatever Logger.tagWithPrefix makes of the given tag.
 */
package unnamed;

// androidx.work.Logger.tagWithPrefix under another name.
public final class LoggerFactory {
    public static String createTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
