/*
 * Starts null; lambdas holding the same reference share one element slot.
 */
package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under another name: a captured variable a lambda can change.
public final class ValueRef {
    public Object element;
}
