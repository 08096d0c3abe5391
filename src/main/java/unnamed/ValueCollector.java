package unnamed;

// Stand-in for a flow collector (kotlinx.coroutines.flow.FlowCollector in the Kotlin source); the
// files that implement it declare its emit.
public interface ValueCollector {
}
