package unnamed;

// log4j's util.StringBuilderFormattable under its R8 name: c is formatTo.
public interface g32 {
    void c(StringBuilder buffer);
}
