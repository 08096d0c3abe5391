package unnamed;

// kotlin.coroutines.Continuation under another name.
public interface Continuation2 extends kotlin.coroutines.Continuation {
}
