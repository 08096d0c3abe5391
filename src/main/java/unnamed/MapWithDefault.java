/*
 * Adds only getDefaultValue to Map; implementations supply what it returns.
 */
package unnamed;

import java.util.Map;

// kotlin.collections.MapWithDefault (a map made by withDefault) under another name.
public interface MapWithDefault extends Map {
    Object getDefaultValue();
}
