/*
 * Locale helpers. forLanguageTag delegates to Locale, and isSameLocale decides whether two locales
 * count as the same by checking language first, then likely script, then country.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtil2
{
    public static final Locale[] EMPTY_LOCALES;
    
    static {
        EMPTY_LOCALES = new Locale[] { new Locale("", ""), new Locale("", "") };
    }
    
    public static Locale forLanguageTag(final String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
    
    public static boolean isSameLocale(final Locale obj, final Locale locale) {
        if (obj.equals(locale)) {
            return true;
        }
        if (!obj.getLanguage().equals(locale.getLanguage())) {
            return false;
        }
        // If either side equals the empty locale, the two differ, since they were already found
        // unequal above.
        for (final Locale obj2 : LocaleUtil2.EMPTY_LOCALES) {
            if (obj2.equals(obj)) {
                return false;
            }
        }
        for (final Locale obj3 : LocaleUtil2.EMPTY_LOCALES) {
            if (obj3.equals(locale)) {
                return false;
            }
        }
        final String script2 = ULocaleUtil.getScript2(ULocaleUtil.addLikelySubtags(ULocaleUtil.forLocale(obj)));
        // When obj has no likely script, a country-less obj matches any country and otherwise the
        // countries must be equal; for example, a country-less xx matches xx-YY.
        if (script2.isEmpty()) {
            final String country = obj.getCountry();
            return country.isEmpty() || country.equals(locale.getCountry());
        }
        // Otherwise the locales match when both likely scripts agree, whatever their countries.
        return script2.equals(ULocaleUtil.getScript2(ULocaleUtil.addLikelySubtags(ULocaleUtil.forLocale(locale))));
    }
}
