package unnamed;

// kotlinx.coroutines.Waiter (a party that waits in a channel cell) under another name.
public interface ChannelIterator extends kotlinx.coroutines.Waiter {
}
