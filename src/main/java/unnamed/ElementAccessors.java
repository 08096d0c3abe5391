/*
 * Twelve getters on a TypedXmlObject, each returning one named child as a ChildElement, from
 * anchor and blip fill to y offset.
 */
package unnamed;

public interface ElementAccessors extends TypedXmlObject {
    ChildElement getAnchor();
    ChildElement getBlipFill();
    ChildElement getUnderline();
    ChildElement getWrapper();
    ChildElement getWidthEntry();
    ChildElement getAlignment();
    ChildElement getDecoration();
    ChildElement getNotes();
    ChildElement getOutline();
    ChildElement getSpacing();
    ChildElement getValue();
    ChildElement getYOffset();
}
