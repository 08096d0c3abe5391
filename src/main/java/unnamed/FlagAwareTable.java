package unnamed;

/**
 * Schema table implementation that passes the boolean through to its superclass.
 */
public final class FlagAwareTable extends SchemaTableImpl implements TableType {
    public FlagAwareTable(ex1 type, boolean b) {
        super(type, b);
    }
}
