package unnamed;

import org.apache.xmlbeans.impl.values.XmlDecimalImpl;

// org.apache.xmlbeans.impl.values.XmlDecimalImpl (the XmlDecimal implementation) under another
// name.
public class PresentationPartBase extends XmlDecimalImpl {
}
