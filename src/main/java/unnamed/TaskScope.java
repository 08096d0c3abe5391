package unnamed;

// A coroutine scope type: the scope a produceState/channelFlow block runs in
// (cast to ProduceStateScope or to the producer by its users).
public interface TaskScope {
}
