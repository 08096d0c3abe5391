package unnamed;

/**
 * Schema record implementation that passes the boolean through to its superclass.
 */
public final class FlagAwareRecord extends SchemaContainer implements RecordType {
    public FlagAwareRecord(ex1 type, boolean b) {
        super(type, b);
    }
}
