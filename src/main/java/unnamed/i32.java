package unnamed;

import org.apache.logging.log4j.util.StringBuilders;

// log4j's util.StringBuilders (which trims a cached builder back to its limit) under its R8 name;
// R8 left a bare read of it where the class is initialised.
public final class i32 {
    public static final Class a = StringBuilders.class;
}
