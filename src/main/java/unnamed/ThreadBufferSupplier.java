/*
 * Every get builds a new TextBuilder sized 32 * 1024 = 32768 behind a soft reference, which the
 * garbage collector may clear under memory pressure; kind is not read.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

// The initial value of XmlBeans CharUtil's thread-local (a lambda, chosen by kind): a soft
// reference to a new TextBuilder with CharUtil's initial buffer size.
public final class ThreadBufferSupplier implements Supplier {
    public final int kind;

    public ThreadBufferSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SoftReference(new TextBuilder(32 * 1024));
    }
}
