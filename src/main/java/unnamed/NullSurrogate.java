/*
 * NULL is one shared instance, so code can test for it by identity.
 */
package unnamed;

// kotlinx.coroutines.flow.internal.NullSurrogateKt: NULL is the symbol that stands for a null value.
public final class NullSurrogate {
    public static final Object NULL = new OutputPrefixType("NULL", 11);
}
