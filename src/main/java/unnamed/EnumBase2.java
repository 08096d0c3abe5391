package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.apache.xmlbeans.StringEnumAbstractBase (the base of generated enumeration values) under
// another name.
public abstract class EnumBase2 extends StringEnumAbstractBase {
    protected EnumBase2(String name, int code) {
        super(name, code);
    }
}
