package unnamed;

// kotlinx.coroutines.EventLoop (the loop runBlocking drives) under another name.
public abstract class TaskLoop extends kotlinx.coroutines.EventLoop {
}
