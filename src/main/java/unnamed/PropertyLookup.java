/*
 * Singleton whose one method reads a boolean from PropertiesUtil.getProperties, falling back to
 * the given default.
 */
package unnamed;

import org.apache.logging.log4j.util.PropertiesUtil;

// log4j's PropertiesUtil.getProperties() under another name (the DefaultThreadContextMap copy's).
public final class PropertyLookup {
    public static final PropertyLookup shared = new PropertyLookup();

    /** PropertiesUtil.getBooleanProperty. */
    public boolean getBoolean(String name, boolean defaultValue) {
        return PropertiesUtil.getProperties().getBooleanProperty(name, defaultValue);
    }
}
