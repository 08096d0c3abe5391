package unnamed;

// kotlinx.coroutines.CoroutineScope under the same name.
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
