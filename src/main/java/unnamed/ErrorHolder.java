/*
 * Both fields are public and unsynchronized, so the lambda must finish writing before its caller
 * reads either slot.
 */
package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef (a variable a lambda writes to) under another name; it stands for
// two of them, so the value is in c or in value.
public final class ErrorHolder {
    public Object c;
    public Object value;
}
