/*
 * fail takes a finished message, while failFormatted takes a message code and the arguments to
 * format into it.
 */
package unnamed;

// org.apache.xmlbeans.impl.common.ValidationContext: reports an invalid value (fail is invalid(msg),
// failFormatted invalid(code, args)).
public interface ErrorReporter {
    void fail(String message);

    void failFormatted(String message, Object[] args);
}
