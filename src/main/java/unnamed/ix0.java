package unnamed;

// kotlin.jvm.internal.Lambda (base of compiled Kotlin lambdas, built with their arity) under its R8 name.
public abstract class ix0 extends kotlin.jvm.internal.Lambda {
    public ix0(int arity) {
        super(arity);
    }
}
