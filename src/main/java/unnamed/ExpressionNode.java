/*
 * A node keeps its name and negated flag fixed after construction, and subclasses compute evaluate
 * from the context and registry passed on each call, so one tree can be evaluated again against
 * other contexts.
 */
package unnamed;

// The math-expression evaluator's node: a name, a sign flag, and evaluation against a
// context and the function registry (an ImageHelper of parallel name/FunctionDescriptor arrays).
public abstract class ExpressionNode {
    public final String name;
    public final boolean negated;

    public ExpressionNode(String name, boolean negated) {
        this.name = name;
        this.negated = negated;
    }

    public abstract double evaluate(EvaluationContext context, ImageHelper registry);
}
