/*
 * A function the evaluator can call: evaluate takes the argument array and the count of entries to
 * use, and apply forwards to it. accepts and checkArgCount default to each other, so a count check
 * on an implementer that overrides neither recurses until StackOverflowError.
 */
package unnamed;

// The math-expression evaluator's function: evaluate over the argument values, and the
// argument-count check, which callers name accepts, checkArgCount or acceptsArgumentCount
// (an implementer overrides accepts or checkArgCount).
public interface FunctionDescriptor {
    double evaluate(double[] args, int count);

    default boolean accepts(int count) {
        return checkArgCount(count);
    }

    default boolean checkArgCount(int count) {
        return accepts(count);
    }

    default boolean acceptsArgumentCount(int count) {
        return accepts(count);
    }

    default double apply(double[] args, int count) {
        return evaluate(args, count);
    }
}
