package unnamed;

// Stand-in for the unidentified marker interface that ExtendedMarker extends; it declares nothing.
public interface MarkerBase {
}
