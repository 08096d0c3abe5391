/*
 * Singleton whose methods read int and boolean settings from PropertiesUtil.getProperties, falling
 * back to the given default.
 */
package unnamed;

import org.apache.logging.log4j.util.PropertiesUtil;

// log4j's PropertiesUtil.getProperties() (the merged log4j2 property sources) under another name.
public final class PropertyLoader {
    public static final PropertyLoader INSTANCE = new PropertyLoader();

    /** PropertiesUtil.getIntegerProperty: the named int property, or defaultValue. */
    public int defineInt(int defaultValue, String name) {
        // Default comes first, then name: defineInt(10, "x") reads property x and falls back to
        // 10.
        return PropertiesUtil.getProperties().getIntegerProperty(name, defaultValue);
    }

    /** PropertiesUtil.getBooleanProperty. */
    public boolean getBoolean(String name, boolean defaultValue) {
        return PropertiesUtil.getProperties().getBooleanProperty(name, defaultValue);
    }
}
