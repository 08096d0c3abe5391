package unnamed;

// The element type of a ResizableAtomicArray (kotlinx.coroutines' scheduler workers).
public interface ArrayEntry {
}
