/*
 * Static wrappers over android.icu ULocale that take Object where a ULocale is expected, so a
 * non-ULocale argument fails with ClassCastException. getScript2 simply delegates to getScript.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleUtil {
    public static ULocale addLikelySubtags(Object uLocale) {
        return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScript(Object uLocale) {
        return ((ULocale) uLocale).getScript();
    }

    public static String getScript2(Object uLocale) {
        return getScript(uLocale);
    }
}
