/*
 * Passes the pattern, offending number and extra arguments to MathIllegalNumberException
 * unchanged.
 */
package unnamed;

import org.apache.commons.math3.exception.MathIllegalNumberException;

// commons-math3 MathIllegalNumberException (an illegal numeric argument, with its message pattern)
// under another name.
public class NumberArgumentException extends MathIllegalNumberException {
    public NumberArgumentException(ErrorCode pattern, Number wrong, Object... arguments) {
        super(pattern, wrong, arguments);
    }
}
