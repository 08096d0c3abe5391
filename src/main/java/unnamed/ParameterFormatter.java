/*
 * Two static entry points over ParameterizedMessage's public statics; the analysis object receives
 * only the placeholder count.
 */
package unnamed;

import java.util.Arrays;

import org.apache.logging.log4j.message.ParameterizedMessage;

// log4j's ParameterFormatter (package-private in log4j); the formatting goes
// through ParameterizedMessage's public statics.
public final class ParameterFormatter {
    /** Counts the pattern's "{}" placeholders into analysis.placeholderCount. */
    public static void analyzePattern(String pattern, int argCount, MessagePatternAnalysis analysis) {
        // The count comes from the pattern alone: "{} and {}" gives 2 whatever argCount is.
        analysis.placeholderCount = ParameterizedMessage.countArgumentPlaceholders(pattern);
    }

    /** Appends the pattern with its placeholders replaced by the first argCount args. */
    public static void formatMessage(StringBuilder buffer, String pattern, Object[] args, int argCount, MessagePatternAnalysis analysis) {
        // Only the first argCount arguments are passed: args of length 5 with argCount 2 formats
        // just two; null args stay null.
        buffer.append(ParameterizedMessage.format(pattern, args == null ? null : Arrays.copyOf(args, argCount)));
    }
}
