package unnamed;

// androidx.lifecycle.LifecycleOwner under its R8 name (a LifecycleHost, which is the same type under
// another name).
public interface ny0 extends LifecycleHost {
}
