package unnamed;

import org.apache.logging.log4j.util.Constants;

// log4j's util.Constants under its R8 name.
public final class o30 {
    /** Constants.MAX_REUSABLE_MESSAGE_SIZE: the largest builder a reusable message keeps. */
    public static final int c = Constants.MAX_REUSABLE_MESSAGE_SIZE;
}
