/*
 * Every caller uses the one shared INSTANCE. schemaFor throws an UnsupportedOperationException
 * naming the class on every call, and a null messageType throws NullPointerException instead.
 */
package unnamed;

// protobuf's Protobuf (the registry of message schemas) under another name. The reflective schema
// factory is not included here, so no message class has a schema.
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public Schema schemaFor(Class messageType) {
        throw new UnsupportedOperationException("No schema for " + messageType.getName());
    }
}
