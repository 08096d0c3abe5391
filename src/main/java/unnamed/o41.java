package unnamed;

// kotlinx.coroutines.flow.internal.NullSurrogateKt under its R8 name: c_2 is the NULL symbol.
public final class o41 {
    public static final Object c_2 = new OutputPrefixType("NULL", 11);
}
