/*
 * Class with no instances whose instance field points at the type system that TypeSystemHolder2
 * already keeps; the field is read when this class initialises.
 */
package unnamed;

// org.apache.xmlbeans.impl.schema.BuiltinSchemaTypeSystem under another name; instance is its
// single instance (the one TypeSystemHolder2 holds).
public final class BuiltinTypeSystem {
    public static final TypeSystemHolder2 instance = TypeSystemHolder2.typeSystem;

    private BuiltinTypeSystem() {
    }
}
