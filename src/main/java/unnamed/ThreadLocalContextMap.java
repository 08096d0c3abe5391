/*
 * Exposes a per-thread map held in a ThreadLocal as a ContextView. Equality, hashing and printing
 * all use the calling thread's current map. A boolean setting read once when the class loads
 * decides whether the constructor uses InheritableLocal or a plain ThreadLocal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * A ContextMap implementation that uses a {@link ThreadLocal} to store its map.
 */
public final class ThreadLocalContextMap implements ContextView, Serializable {

    /**
     * Read through PropertyLookup when the class loads and defaulting to false. Since the field is
     * not final, a later change only affects maps constructed afterwards.
     */
    public static boolean inheritableByDefault = PropertyLookup.shared.getBoolean("isThreadContextMapInheritable", false);

    public final ThreadLocal contextMap;

    /**
     * Constructs and initializes thread local context map.
     */
    public ThreadLocalContextMap() {
        ThreadLocal temp;
        if (inheritableByDefault){
            temp=new InheritableLocal();
        }else{
            temp = new ThreadLocal();
        }
        contextMap=temp;
    }

    @Override
    public final Map getContextMap() {
        // A plain ThreadLocal yields null here until a map has been set on the calling thread.
        return (Map) contextMap.get();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || !(o instanceof ContextView)) return false;

        ContextView that = (ContextView) o;
        // Compares this thread's map with the other view's map; when both are null they count as
        // equal.
        return Objects.equals(contextMap.get(), that.getContextMap());
    }

    @Override
    public final int hashCode() {
        Map map = (Map) contextMap.get();
        // A null map contributes 0, and the fixed Boolean.TRUE term is the same for every
        // instance, so the result varies only with the current map.
        int hash = 31 + ((map == null) ? 0 : map.hashCode());
        hash = 31 * hash + Boolean.TRUE.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        Map map = (Map) contextMap.get();
        // Prints "{}" when no map is set on this thread.
        return (map == null) ? "{}" : map.toString();
    }
}
