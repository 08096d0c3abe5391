/*
 * options and values refer to one map object, so an entry written through setOption shows under
 * both names. The copy constructor gives the copy its own map, so later changes to either object
 * stay separate.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// org.apache.xmlbeans.XmlOptions under another name. Its own option map is private, so the options
// set here live in options (also named values), keyed by XmlOptions.XmlOptionsKeys (see SaveOption).
public class SaveOptions extends org.apache.xmlbeans.XmlOptions {
    /** XmlOptions.maskNull's empty options. */
    public static final SaveOptions DEFAULT = new SaveOptions();

    public final Map options;
    public final Map values;

    public SaveOptions() {
        this.options = new HashMap();
        this.values = this.options;
    }

    public SaveOptions(SaveOptions other) {
        super(other);
        // A null other gives an empty map; otherwise the entries are copied, while the keys and
        // values themselves are shared.
        this.options = other == null ? new HashMap() : new HashMap(other.options);
        this.values = this.options;
    }

    /** XmlOptions.set(key, value) (private in XmlOptions): records the option in options. */
    public SaveOptions setOption(Object key, Object value) {
        this.options.put(key, value);
        return this;
    }
}
