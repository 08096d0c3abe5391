package unnamed;

// androidx.lifecycle.Observer under another name.
public interface ChangeObserver extends androidx.lifecycle.Observer {
}
