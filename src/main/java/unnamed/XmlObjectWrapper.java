package unnamed;

import org.apache.xmlbeans.SchemaType;

/**
 * EnumValueHolder subclass that passes a SchemaType and an attribute flag straight to its
 * superclass.
 */
public final class XmlObjectWrapper extends EnumValueHolder implements BiTokenType {
   public XmlObjectWrapper(SchemaType e, boolean isAttr) {
      super(e, isAttr);
   }
}
