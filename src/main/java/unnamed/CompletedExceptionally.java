/*
 * Failure value whose cause goes straight to FailureValue; it adds nothing else.
 */
package unnamed;

// kotlin.Result.Failure (a failed result, as resumeWith and suspend lambdas hand it on) under
// another name: a FailureValue.
public class CompletedExceptionally extends FailureValue {
    public CompletedExceptionally(Throwable cause) {
        super(cause);
    }
}
