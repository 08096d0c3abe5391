package unnamed;

// The constants class whose static initialisation ConstantsHolder triggers.
public final class OtherConstants {
    public static final int VALUE = 0;
}
