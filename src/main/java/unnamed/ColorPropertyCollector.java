/*
 * Copies one property from each property source it visits into two concurrent maps held by the
 * wrapped selector, and does nothing when the original flag is false. The fallback map stores,
 * under the key list, the raw value read under the configured name. The resolved map stores, under
 * that name, the value found through the source's resolution of the key list, or the raw value
 * when that lookup finds nothing. Both maps use putIfAbsent, so the first accepted source wins and
 * later sources never overwrite it.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class ColorPropertyCollector implements Consumer {

    public final String array;
    public final List key;
    public final boolean original;
    public final SelectorBase wrapped;

    public ColorPropertyCollector(SelectorBase wrapped, String array, boolean original, List key) {
        this.wrapped = wrapped;
        this.array = array;
        this.original = original;
        this.key = key;
    }

    void collect(PropertySource source) {
        ConcurrentHashMap resolvedMap = ((ConcurrentHashMap) this.wrapped.resolved);
        Properties properties = source.properties;
        boolean hasValue = properties.getProperty(this.array) != null;
        String property = properties.getProperty(this.array);
        if (hasValue && this.original) {
            ((ConcurrentHashMap) this.wrapped.fallback).putIfAbsent(this.key, property);
        }
        if (this.original) {
            // Prefer the value stored under the resolved key, else fall back to the direct property.
            String lookupKey = Objects.toString(source.resolve(this.key), null);
            if (lookupKey == null || properties.getProperty(lookupKey) == null) {
                if (properties.getProperty(this.array) != null) {
                    resolvedMap.putIfAbsent(this.array, properties.getProperty(this.array));
                    return;
                }
                return;
            }
            resolvedMap.putIfAbsent(this.array, properties.getProperty(lookupKey));
        }
    }

    @Override
    public final void accept(Object obj) {
        collect((PropertySource) obj);
    }
}
