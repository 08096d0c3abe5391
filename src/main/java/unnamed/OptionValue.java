package unnamed;

// The value type ValueHolder holds (the first AbstractSerializer of a chain).
public interface OptionValue {
}
