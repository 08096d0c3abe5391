/*
 * Message patterns for error reporting, borrowed by name.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.math3.exception.util.Localizable;
import org.apache.commons.math3.exception.util.LocalizedFormats;

// commons-math3 LocalizedFormats (the message patterns of its exceptions) under another name; each
// constant reads its pattern from the LocalizedFormats constant of the same name.
public enum ErrorCode implements Localizable {
    ILLEGAL_STATE,
    NUMBER_TOO_LARGE,
    NUMBER_TOO_SMALL,
    NUMBER_TOO_SMALL_BOUND_EXCLUDED,
    OUT_OF_RANGE_SIMPLE;

    @Override
    public String getSourceString() {
        // valueOf(name()) needs each constant to match a LocalizedFormats name exactly; renaming
        // one makes every call throw IllegalArgumentException.
        return LocalizedFormats.valueOf(name()).getSourceString();
    }

    @Override
    public String getLocalizedString(Locale locale) {
        // Same lookup, then the pattern in the locale's language where one exists.
        return LocalizedFormats.valueOf(name()).getLocalizedString(locale);
    }
}
