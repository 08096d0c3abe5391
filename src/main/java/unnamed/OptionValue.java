package unnamed;

// Stand-in for the value type ValueHolder holds (the first AbstractSerializer of a chain).
public interface OptionValue {
}
