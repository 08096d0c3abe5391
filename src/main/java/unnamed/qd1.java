package unnamed;

import java.util.Arrays;

import org.apache.logging.log4j.message.ParameterizedMessage;

// log4j's ParameterFormatter (package-private in log4j) under its R8 name; the formatting goes
// through ParameterizedMessage's public statics.
public final class qd1 {
    /** analyzePattern: counts the pattern's "{}" placeholders into analysis.placeholderCount. */
    public static void a(String pattern, int argCount, MessagePatternAnalysis analysis) {
        analysis.placeholderCount = ParameterizedMessage.countArgumentPlaceholders(pattern);
    }

    /** formatMessage: appends the pattern with its placeholders replaced by the first argCount args. */
    public static void c(StringBuilder buffer, String pattern, Object[] args, int argCount, MessagePatternAnalysis analysis) {
        buffer.append(ParameterizedMessage.format(pattern, args == null ? null : Arrays.copyOf(args, argCount)));
    }
}
