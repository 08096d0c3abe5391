package unnamed;

// kotlinx.coroutines.CompletedExceptionally (a failed result) under the same name; the one-argument
// constructor leaves it unhandled.
public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause) {
        super(cause, false);
    }
}
