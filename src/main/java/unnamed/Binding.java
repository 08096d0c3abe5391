package unnamed;

// The value ImageHelper.putPair binds to a name (the math evaluator's variable binding).
public class Binding {
}
