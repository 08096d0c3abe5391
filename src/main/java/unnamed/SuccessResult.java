package unnamed;

/**
 * kotlin.Result as a suspend lambda returns it: value, or a failure when value is
 * CompletedExceptionally.
 */
public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    /** The failure's cause, or null for a success. */
    public Throwable failure() {
        return value instanceof kotlinx.coroutines.CompletedExceptionally ? ((kotlinx.coroutines.CompletedExceptionally) value).cause : null;
    }
}
