package unnamed;

// A marker interface (Tink's JCA engine wrapper side of MathFunction); nothing is called through it.
public interface Evaluable {
}
