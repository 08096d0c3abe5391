package unnamed;

// The marker interface that ExtendedMarker extends; it declares nothing.
public interface MarkerBase {
}
