package unnamed;

// A flow collector (mirrors kotlinx.coroutines.flow.FlowCollector); the
// files that implement it declare its emit.
public interface ValueCollector {
}
