/*
 * Holds a pattern and its arguments, replaced together by set, and renders them for a locale with
 * java.text.MessageFormat.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

// commons-math3 ExceptionContext (the pattern and arguments of an exception's message) under
// another name; set replaces the pattern and arguments, format builds the message for a locale.
public final class MessageFormatter implements Serializable {
    private ErrorCode pattern;
    private Object[] arguments = new Object[0];

    public MessageFormatter(int unused) {
    }

    public void set(ErrorCode pattern, Object... arguments) {
        this.pattern = pattern;
        // Stored as a copy, so later changes to the caller's array leave the message alone.
        this.arguments = arguments.clone();
    }

    /** The same with first as the first argument. */
    public void set(ErrorCode pattern, Integer first, Object... arguments) {
        // Prepends first: 7 with arguments {"a"} gives {7, "a"}, so {0} refers to first.
        Object[] all = new Object[arguments.length + 1];
        all[0] = first;
        System.arraycopy(arguments, 0, all, 1, arguments.length);
        set(pattern, all);
    }

    public String format(Locale locale) {
        // No pattern gives the empty string; a localized "{0} of {1}" with {7, "a"} gives "7 of
        // a".
        return pattern == null ? "" : new MessageFormat(pattern.getLocalizedString(locale), locale).format(arguments);
    }
}
