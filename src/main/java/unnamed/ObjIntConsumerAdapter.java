/*
 * Forwards accept(t, i) to consume(i) after casting t to IndexConsumer.
 */
package unnamed;

import java.util.function.ObjIntConsumer;

public final class ObjIntConsumerAdapter implements ObjIntConsumer {
    @Override
    public final void accept(Object t, int i) {
        ((IndexConsumer) t).consume(i);
    }
}
