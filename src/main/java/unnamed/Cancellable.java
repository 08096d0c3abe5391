package unnamed;

// androidx.activity.Cancellable under another name.
public interface Cancellable extends androidx.activity.Cancellable {
}
