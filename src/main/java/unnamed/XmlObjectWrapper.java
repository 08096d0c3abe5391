package unnamed;

public final class XmlObjectWrapper extends EnumValueHolder implements BiTokenType {
   /**
    * Passes the element and the attribute flag straight to EnumValueHolder.
    */
   public XmlObjectWrapper(Element2 e, boolean isAttr) {
      super(e, isAttr);
   }
}
