/*
 * Runs one of three actions on the two stored objects, chosen by kind, each time get is called.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class TaggedSupplier implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            // Kind 0 merges the second writer's wrapper into the first writer's wrapper and
            // reports TRUE.
            case 0:
                DocumentWriter target = (DocumentWriter)first;
                DocumentWriter source = (DocumentWriter)second;
                target.wrapper.mergeFrom(source.wrapper);
                return Boolean.TRUE;
            // Kind 1 resolves the name, passing true, only while the writer's wrapper is in a
            // container. Otherwise it calls Logger.illegalState and yields null if that returns.
            case 1:
                DocumentWriter writer = (DocumentWriter)first;
                String name = (String)second;
                if (writer.wrapper.isInContainer()) {
                    return writer.wrapper.container.resolve(name, true);
                }

                Logger.illegalState("Not on a container");
                return null;
            // Any other kind, negative values included, hands the second object, cast to
            // XmlNodeWrapper, to the first object as a Consumer.
            default:
                ((Consumer)first).accept((XmlNodeWrapper)second);
                return null;
        }
    }
}
