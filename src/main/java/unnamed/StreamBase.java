package unnamed;

// The abstract stream base that AbstractStreamBase extends; it declares nothing.
public abstract class StreamBase {
}
