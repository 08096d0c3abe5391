package unnamed;

import org.apache.xmlbeans.impl.values.XmlFloatImpl;

// org.apache.xmlbeans.impl.values.XmlFloatImpl (the XmlFloat implementation) under another name.
public class ComplexContentBase extends XmlFloatImpl {
}
