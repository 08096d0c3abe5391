package unnamed;

// a generated OOXML schema type (an XmlObject) under another name, implemented by HslColorEffect.
public interface HslColorEffectType extends XmlObject {
}
