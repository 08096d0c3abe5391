/*
 * Holds a single shared instance and a static WeakHashMap whose entries can be dropped once their
 * keys are no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class Registry {

    public static final Registry INSTANCE = new Registry();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
