package unnamed;

// Stand-in for an R8-merged coroutine scope type: the scope a produceState/channelFlow block runs in
// (cast to ProduceStateScope or to the producer in the copies).
public interface TaskScope {
}
