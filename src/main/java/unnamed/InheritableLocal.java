/*
 * Gives each newly created thread its own snapshot of the creating thread's map, so later changes
 * to the parent's map are not seen by the child.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// The InheritableThreadLocal log4j's thread context maps use when isThreadContextMapInheritable is
// set: a child thread starts with an unmodifiable copy of its parent's map.
public class InheritableLocal extends InheritableThreadLocal {
    public final Object owner;
    public final int kind;

    public InheritableLocal() {
        this(null, 0);
    }

    public InheritableLocal(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object childValue(Object parentValue) {
        // Anything that is not a Map, null included, goes to the child as the same object the
        // parent holds.
        if (parentValue instanceof Map) {
            return Collections.unmodifiableMap(new HashMap((Map) parentValue));
        }
        return parentValue;
    }
}
