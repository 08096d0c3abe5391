package unnamed;

// androidx.lifecycle.LifecycleObserver under another name.
public interface LifecycleObserver extends androidx.lifecycle.LifecycleObserver {
}
