package unnamed;

import org.apache.xmlbeans.impl.values.XmlStringImpl;

// org.apache.xmlbeans.impl.values.XmlStringImpl (the XmlString implementation) under another name.
public class AbstractRun extends XmlStringImpl {
}
