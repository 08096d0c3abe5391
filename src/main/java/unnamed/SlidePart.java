package unnamed;

/**
 * Declares no members; it only joins the base part with the holder interface.
 */
public final class SlidePart extends PresentationPartBase implements DecimalTypeHolder {
}
