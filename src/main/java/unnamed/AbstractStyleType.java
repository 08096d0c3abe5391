package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public abstract class AbstractStyleType extends StringEnumAbstractBase
{
    /**
     * Base constructor that passes a null name and 0 to StringEnumAbstractBase.
     */
    protected AbstractStyleType()
    {
        super(null, 0);
    }
}
