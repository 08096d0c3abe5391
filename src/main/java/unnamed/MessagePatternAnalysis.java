/*
 * Result holder with public fields; ParameterFormatter.analyzePattern writes placeholderCount into
 * it.
 */
package unnamed;

// log4j's ParameterFormatter.MessagePatternAnalysis (package-private there): placeholderCount and
// the placeholders' character indices (an int[]).
public final class MessagePatternAnalysis {
    public int placeholderCount;
    public Object placeholderCharIndices;
}
