package unnamed;

// androidx.concurrent.futures AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES.
public final class Diagnostics {
    public static final boolean ENABLED = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
