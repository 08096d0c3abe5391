package unnamed;

import java.io.Serializable;

/**
 * Use the shared INSTANCE; the class declares no state.
 */
public final class EmptyValue implements Serializable {
    public static final EmptyValue INSTANCE = new EmptyValue();
    // the "no value yet" marker of a combined flow
    public static final FlowValue value = new FlowValue() {
    };
}
