package unnamed;

/**
 * Range errors for numeric arguments. Each constructor picks the error code and how many message
 * arguments are used.
 */
public class NumberRangeException extends NumberArgumentException {

    /** Constructs an exception with the specified error code and arguments.
     *
     * @param specific specific error code
     * @param lower first argument of the message
     * @param upper second argument of the message
     * @param kind constructor selector, not otherwise used
     */
    public NumberRangeException(final ErrorCode specific,
                                   final Number lower, final Number upper, int kind) {
        super(specific, lower, upper);
    }

    /** Build an exception for a too large argument.
     * @param value value of the argument
     */
    public NumberRangeException(final Double value) {
        // The fixed 1.5 is passed as the second message argument next to the offending value.
        this(ErrorCode.NUMBER_TOO_LARGE, value, (Double) 1.5,0);
    }

    public NumberRangeException(final Number lower, final Number upper, final boolean boundIsAllowed) {
        // A true boundIsAllowed selects NUMBER_TOO_SMALL and a false one selects the
        // bound-excluded code. The trailing 1 only picks the constructor.
        this(boundIsAllowed ? ErrorCode.NUMBER_TOO_SMALL : ErrorCode.NUMBER_TOO_SMALL_BOUND_EXCLUDED,
                lower, upper,1);
    }

    public NumberRangeException(final ErrorCode specific, Number value, Number lower, Number upper) {
        super(specific, value, lower, upper);
    }

    public NumberRangeException(final Double value, final Number lower, final Number upper) {
        this(ErrorCode.OUT_OF_RANGE_SIMPLE,
                value, lower, upper);
    }
}
