/*
 * An immutable holder of one int; the constructor ignores its second argument.
 */
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value, int extra) {
        this.value = value;
    }
}
