package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryInvoker extends Function2 {
    /**
     * Two-argument form of Function2.
     */
    Object invoke(Object first, Object second);
}
