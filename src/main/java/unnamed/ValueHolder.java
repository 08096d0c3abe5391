/*
 * Mutable holder pairing an OptionValue with an assigned flag that starts out false.
 */
package unnamed;

public final class ValueHolder {

    public OptionValue value;
    public boolean assigned;

    public ValueHolder(OptionValue value) {
        this.value = value;
    }
}
