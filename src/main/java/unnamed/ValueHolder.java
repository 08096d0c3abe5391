package unnamed;

public final class ValueHolder {

    public final OptionValue value;

    public ValueHolder(OptionValue value) {
        this.value = value;
    }
}
