/*
 * XmlObject type that exposes an element's CtObject and its ElementStyle.
 */
package unnamed;

public interface StyledElement extends XmlObject {
   CtObject getCtObject();

   ElementStyle getStyle();
}
