/*
 * Read-only contract with one method that returns the context map.
 */
package unnamed;

import java.util.Map;

// log4j's ReadOnlyThreadContextMap (the calling thread's context map, read only) under another
// name.
public interface ContextView {
    Map getContextMap();
}
