package unnamed;

// androidx.core.util.Consumer under another name.
public interface ResultCallback extends androidx.core.util.Consumer {
}
