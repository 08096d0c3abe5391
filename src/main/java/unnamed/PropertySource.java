/*
 * Keeps a Properties object and turns property-name tokens into log4j's normal form.
 */
package unnamed;

import java.util.List;
import java.util.Properties;

// log4j's PropertiesPropertySource (a property source over a Properties object) under another
// name; resolve is its getNormalForm.
public class PropertySource {
    public final Properties properties;

    public PropertySource(Properties properties) {
        this.properties = properties;
    }

    /** The normal form of a tokenized name: "log4j2." and the tokens in camel case, or null. */
    public CharSequence resolve(List tokens) {
        CharSequence camelCase = org.apache.logging.log4j.util.PropertySource.Util.joinAsCamelCase(tokens);
        // Tokens "async" and "logger" join to "asyncLogger", giving "log4j2.asyncLogger"; an empty
        // join gives null.
        return camelCase.length() > 0 ? "log4j2." + camelCase : null;
    }
}
