/*
 * Exposes one schema type, resolved once by handle from TypeSystemHolder2's type system.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface BiTokenType extends XmlComplexType {

  SchemaType biToken = createBiToken();

  static SchemaType createBiToken() {
    return (SchemaType) TypeSystemHolder2.typeSystem.resolveHandle("_BI_token");
  }
}
