package unnamed;

import java.util.function.ToDoubleFunction;

public final class DoubleValueExtractor implements ToDoubleFunction {

    /**
     * Gets a double value.
     */
    @Override
    public final double applyAsDouble(Object o) {
        // Input must be a DoubleValue; anything else throws ClassCastException, and null throws
        // NullPointerException.
        return ((DoubleValue) o).getDoubleValue();
    }
}
