package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, CTTextSpacingPoint, returned by
// CTTextSpacing.
public interface SpacingPoints extends XmlObject {
}
