/*
 * IllegalStateException whose text comes from a MessageFormatter holding an ErrorCode and its
 * arguments. getMessage formats it in Locale.US and getLocalizedMessage in the default locale.
 */
package unnamed;

import java.util.Locale;

public final class LocalizedIllegalStateException extends IllegalStateException {
    public final MessageFormatter formatter = new MessageFormatter(0);

    public LocalizedIllegalStateException() {
        super();
        this.formatter.set(ErrorCode.ILLEGAL_STATE, new Object[0]);
    }

    public LocalizedIllegalStateException(final ErrorCode errorCode, final Object... array) {
        // this() first stores ILLEGAL_STATE, which the next call replaces with the given code.
        this();
        this.formatter.set(errorCode, array);
    }

    public LocalizedIllegalStateException(final ErrorCode errorCode, final Integer n, final Object... array) {
        this();
        this.formatter.set(errorCode, n, array);
    }

    @Override
    public final String getLocalizedMessage() {
        return this.formatter.format(Locale.getDefault());
    }

    @Override
    public final String getMessage() {
        return this.formatter.format(Locale.US);
    }
}
