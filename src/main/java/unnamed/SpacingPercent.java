package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, CTTextSpacingPercent, returned
// by CTTextSpacing.
public interface SpacingPercent extends XmlObject {
}
