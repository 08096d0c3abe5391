package unnamed;

// androidx.lifecycle.LifecycleOwner under another name.
public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
}
