package unnamed;

// The abstract style base that AbstractStyleSupport extends; it declares nothing.
public abstract class StyleSupport {
}
