/*
 * A log4j message meant to be filled, formatted and reused. set stores the pattern and argument
 * count and analyses the placeholders into paramState. formatTo renders into a caller's builder,
 * while getFormattedMessage renders through a builder cached per thread. clear drops the pattern,
 * args and throwable but keeps paramState and paramArray for the next set.
 */
package unnamed;

import java.util.Arrays;

import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.util.StringBuilderFormattable;

public final class ReusableParameterizedMessage implements Message, LogMessage, StringBuilderFormattable, ClearableMessage
{
    public transient ThreadLocal<StringBuilder> builders;
    public transient boolean dirty;
    public String pattern;
    public int argCount;
    public transient Object[] args;
    public final MessagePatternAnalysis paramState;
    public final transient Object[] paramArray;
    public transient Throwable throwable;

    public ReusableParameterizedMessage() {
        super();
        this.paramState = new MessagePatternAnalysis();
        this.paramArray = new Object[10];
        this.dirty = false;
    }

    @Override
    public String getFormat() {
        return this.pattern;
    }

    @Override
    public Object[] getParameters() {
        // Without args, a copy of the first argCount slots of paramArray is returned, so callers
        // do not receive the array that is reused.
        return (this.args != null) ? this.args : Arrays.copyOf(this.paramArray, this.argCount);
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public String getFormattedMessage() {
        if (this.builders == null) {
            this.builders = new ThreadLocal<>();
        }
        StringBuilder stringBuilder = this.builders.get();
        if (stringBuilder == null) {
            final String pattern = this.pattern;
            final int n = (pattern == null) ? 0 : pattern.length();
            // Starts at 512 characters or twice the pattern length, whichever is larger: a
            // 300-character pattern gives 600.
            stringBuilder = new StringBuilder(Math.max(512, n * 2));
            this.builders.set(stringBuilder);
        }
        // The builder is shared by every call on this thread, so it is emptied before each use.
        stringBuilder.setLength(0);
        this.formatTo(stringBuilder);
        final String string = stringBuilder.toString();
        final int max_STRING_BUILDER_SIZE = org.apache.logging.log4j.util.Constants.MAX_REUSABLE_MESSAGE_SIZE;
        // Shrink the cached builder again if it grew beyond the limit
        if (stringBuilder.capacity() > max_STRING_BUILDER_SIZE) {
            // setLength followed by trimToSize brings the capacity back to that limit, so one long
            // message does not leave a large buffer on every thread.
            stringBuilder.setLength(max_STRING_BUILDER_SIZE);
            stringBuilder.trimToSize();
        }
        return string;
    }

    @Override
    public void formatTo(final StringBuilder sb) {
        ParameterFormatter.formatMessage(sb, this.pattern, (this.args != null) ? this.args : this.paramArray, this.argCount, this.paramState);
    }

    @Override
    public void clear() {
        this.dirty = false;
        this.args = null;
        this.pattern = null;
        this.throwable = null;
        final int[] indices = (int[])this.paramState.placeholderCharIndices;
        // An analysis array longer than 16 entries is replaced by a new 16-slot one, so one
        // message with many placeholders does not keep a large array on the reused object.
        if (indices != null && indices.length > 16) {
            this.paramState.placeholderCharIndices = new int[16];
        }
    }

    public void set(final Object[] array, final String pattern, final int n) {
        this.throwable = null;
        this.args = null;
        this.pattern = pattern;
        this.argCount = n;
        // paramState is filled from the pattern before its placeholderCount is
        // compared.
        ParameterFormatter.analyzePattern(pattern, n, this.paramState);
        // A trailing argument beyond the placeholders is taken as the throwable
        if (this.paramState.placeholderCount < n && array[n - 1] instanceof Throwable) {
            // For the pattern "a {} b" with n = 2 and an exception as the second argument,
            // placeholderCount is 1 and 1 < 2, so that exception becomes the throwable.
            this.throwable = (Throwable)array[n - 1];
        }
    }

    @Override
    public String toString() {
        // Calls getParameters, so when args is null this builds a copy of paramArray.
        return "ReusableParameterizedMessage[messagePattern=" + this.pattern + ", stringArgs=" + Arrays.toString(this.getParameters()) + ", throwable=" + this.throwable + "]";
    }
}
