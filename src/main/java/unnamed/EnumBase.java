/*
 * Subclasses pass their parameter count as arity.
 */
package unnamed;

// kotlin.jvm.internal.Lambda (base of compiled Kotlin lambdas, built with their arity) under another name.
public abstract class EnumBase extends kotlin.jvm.internal.Lambda {
    public EnumBase(int arity) {
        super(arity);
    }
}
