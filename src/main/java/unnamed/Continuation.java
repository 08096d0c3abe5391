package unnamed;

// kotlin.coroutines.Continuation under the same name.
public interface Continuation extends kotlin.coroutines.Continuation {
}
