package unnamed;

import java.io.Serializable;

/**
 * Use the shared INSTANCE; the class declares no state.
 */
public final class EmptyValue implements Serializable {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
