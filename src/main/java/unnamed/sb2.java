package unnamed;

// kotlin.Unit under its R8 name: a is the instance.
public final class sb2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
