package unnamed;

// The math-expression evaluator's variable context; it declares nothing used here.
public class EvaluationContext {
}
