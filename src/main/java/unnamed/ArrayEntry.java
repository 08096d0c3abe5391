package unnamed;

// Stand-in for the element type of a ResizableAtomicArray (kotlinx.coroutines' scheduler workers).
public interface ArrayEntry {
}
