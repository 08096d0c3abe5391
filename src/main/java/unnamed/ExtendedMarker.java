/*
 * Member-less subinterface of MarkerBase that serves only as a further type.
 */
package unnamed;

public interface ExtendedMarker extends MarkerBase {
}
