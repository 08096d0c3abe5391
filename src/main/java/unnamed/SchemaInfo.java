/*
 * Keeps the three values as passed, without copying. objects is the same array the caller gave, so
 * later writes to that array show here.
 */
package unnamed;

// protobuf's RawMessageInfo (default instance, encoded field info, field names) under another name.
public final class SchemaInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
