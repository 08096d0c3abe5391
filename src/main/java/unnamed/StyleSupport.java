package unnamed;

// Stand-in for the unidentified abstract style base that AbstractStyleSupport extends; it declares nothing.
public abstract class StyleSupport {
}
