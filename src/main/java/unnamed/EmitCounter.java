/*
 * A mutable int that a lambda can update in place.
 */
package unnamed;

// kotlin.jvm.internal.Ref.IntRef (a counter a flow operator keeps) under another name.
public final class EmitCounter {
    public int count;
}
