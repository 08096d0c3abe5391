package unnamed;

public abstract class AbstractStyleType extends EnumBase2
{
    /**
     * Base constructor that passes a null name and 0 to EnumBase2.
     */
    protected AbstractStyleType()
    {
        super(null, 0);
    }
}
