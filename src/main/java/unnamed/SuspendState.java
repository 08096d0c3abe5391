package unnamed;

// A local that a suspend function's frame keeps across a suspension.
public final class SuspendState {
}
