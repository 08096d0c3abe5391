package unnamed;

// androidx.concurrent.futures.AbstractResolvableFuture.Listener (a listener and its executor) under
// another name.
public final class NodeHandle {
}
