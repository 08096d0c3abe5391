package unnamed;

/**
 * Schema value implementation that passes the boolean through to its superclass.
 */
public final class FlagAwareWrapper extends SchemaValueImpl implements WrapperType {
    public FlagAwareWrapper(ex1 type, boolean b) {
        super(type, b);
    }
}
