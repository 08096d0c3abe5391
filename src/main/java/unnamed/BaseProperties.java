/*
 * XML complex-content base whose no-argument constructor uses the generic XmlObject schema type,
 * so its instances carry no more specific type.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

// org.apache.xmlbeans.impl.values.XmlComplexContentImpl (the base of generated CT*Impl classes)
// under another name; without a type of its own it is of xs:anyType.
public class BaseProperties extends XmlComplexContentImpl {
    public BaseProperties() {
        super(org.apache.xmlbeans.XmlObject.type);
    }
}
