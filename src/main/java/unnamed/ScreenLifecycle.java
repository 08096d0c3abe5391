package unnamed;

/**
 * Declares only start and stop callbacks.
 */
public interface ScreenLifecycle extends rn2 {
    void onStart();
    void onStop();
}
