/*
 * One Function1 class whose behaviour invoke chooses by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A class of small Kotlin lambdas (kotlin.jvm.functions.Function1), chosen
// by kind: 11 is { it == null } (what mapNotNull filters out).
public class SelectorFunction implements Function1 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 11 is defined. The constructor does not check kind, so any other kind fails on
        // the first call rather than at construction.
        switch (kind) {
            case 11:
                // Returns a boxed Boolean: null gives true, anything else gives false.
                return value == null;
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
