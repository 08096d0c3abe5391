package unnamed;

// androidx.lifecycle.LifecycleOwner under another name.
public interface LifecycleOwner2 extends androidx.lifecycle.LifecycleOwner {
}
