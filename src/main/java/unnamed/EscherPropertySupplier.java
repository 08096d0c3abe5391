/*
 * Supplies either a generic-property map that describes an EscherSimpleProperty or its raw value,
 * depending on the kind set at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.util.GenericRecordUtil;

public final class EscherPropertySupplier implements Supplier<Object> {

    public final EscherSimpleProperty property;
    public final int kind;

    public EscherPropertySupplier(EscherSimpleProperty property, int kind) {
        this.property = property;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // The method references are bound to this property now but called only when map
            // entries are read; flags reuses the supplier from the property's own generic
            // properties.
            case 0: return GenericRecordUtil.getGenericProperties("id", property::getId, "name", property::getName, "propertyNumber", property::getPropertyNumber, "propertySize", property::getPropertySize, "flags", property.getGenericProperties().get("flags"));
            // Any kind other than 0, including negative ones, returns the value.
            default: return property.getPropertyValue();
        }
    }
}
