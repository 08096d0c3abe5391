package unnamed;

import java.io.Serializable;

/**
 * Use the shared INSTANCE; the class declares no state.
 */
public final class EmptyValue implements Serializable, FlowValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
    // the same marker, as the "no value yet" of a combined flow
    public static final FlowValue value = INSTANCE;
}
