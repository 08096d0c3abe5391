/*
 * Evaluates a function call by first evaluating each argument node into the values buffer. It then
 * scans the registry's parallel arrays of descriptors and names for the first entry that accepts
 * the argument count and matches the name ignoring case, and returns that entry's result, negated
 * when the flag is set.
 */
package unnamed;

public final class FunctionCallEvaluator extends ExpressionNode {

    public NodeList arguments;
    public double[] values;

    public FunctionCallEvaluator(String name, boolean negated) {
        super(name, negated);
    }

    @Override
    public final double evaluate(EvaluationContext context, ImageHelper registry) {
        double successfulValue;

        NodeList nseFun = arguments;
        int size = nseFun.size;
        for (int i = 0; i < size; i++) {
            successfulValue = ((ExpressionNode)nseFun.get(i)).evaluate(context, registry);
            // values must have at least size slots; the field is reused across calls, so only its
            // first size entries belong to this call.
            values[i] = successfulValue;
        }

        for (int i = 0; i < registry.size; i++) {
            if (((FunctionDescriptor[])registry.tail)[i].acceptsArgumentCount(size) && ((String[])registry.target)[i].equalsIgnoreCase(this.name)) {
                successfulValue = ((FunctionDescriptor[])registry.tail)[i].apply(values, size);

                if(negated) successfulValue = -successfulValue;

                return successfulValue;
            }
        }

        // The message ends with the argument count, e.g. "function not found: foo 2".
        throw new RuntimeException("function not found: " + this.name + " " + size);
    }
}
