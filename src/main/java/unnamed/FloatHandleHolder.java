/*
 * Holds floatHandle, the SchemaType that BuiltinTypeSystem.instance resolves for a fixed handle,
 * looked up once when the interface is initialized.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface FloatHandleHolder extends FloatSchemaValue {

      static SchemaType createFloatHandle() {
          final String handle = "_BI_float";
          return (SchemaType) BuiltinTypeSystem.instance.resolveHandle(handle);
      }

    SchemaType floatHandle = createFloatHandle();
}
