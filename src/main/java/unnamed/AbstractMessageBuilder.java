/*
 * Builds messages copy-on-write over a LiteMessage. The builder holds a mutable instance made from
 * an immutable default. buildPartial freezes that instance through the schema the registry holds
 * for its class, then hands it out. ensureMutable replaces a frozen instance with a fresh mutable
 * one that has the old contents merged in. So copy lets two builders share one frozen instance
 * until either calls ensureMutable.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements BuilderContract, Cloneable {
    /**
     * A mutable default instance makes construction fail; otherwise the builder starts from a
     * fresh mutable instance of the default.
     */
    public AbstractMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Logger.illegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public static void mergeObjects(Object instance, Object otherMessage) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(instance.getClass()).mergeFrom(instance, otherMessage);
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        result.getClass();
        if (LiteMessage.isInitialized(result, true)) {
            return result;
        } else {
            throw new UninitializedException();
        }
    }


    public final LiteMessage buildPartial() {
        // An instance that is already frozen is returned as is, so repeated calls give back the
        // same object without freezing it again.
        if (!(instance.isMutable())) {
            return instance;
        }
        instance.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return instance;
    }

    public final AbstractMessageBuilder copy() {
        AbstractMessageBuilder copy = defaultInstance.newBuilderForType();
        copy.instance = buildPartial();
        return copy;
    }

    // clone(): a copy of this builder
    public final AbstractMessageBuilder copyBuilder() {
        return copy();
    }

    public final void ensureMutable() {
        if (instance.isMutable()) {
            return;
        }
        LiteMessage newInstance = defaultInstance.newMutableInstance();
        mergeObjects(newInstance, instance);
        instance = newInstance;
    }
}
