package unnamed;

// kotlin.Result as a suspend lambda returns it: value is the result, or a FailureResult.
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
