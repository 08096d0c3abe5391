package unnamed;

// Stand-in for the unidentified abstract stream base that AbstractStreamBase extends; it declares nothing.
public abstract class StreamBase {
}
