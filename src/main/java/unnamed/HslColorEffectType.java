package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by HslColorEffect.
public interface HslColorEffectType extends XmlObject {
}
