/*
 * ContentContract subtype that declares no members of its own.
 */
package unnamed;

public interface ValueTypeMarker extends ContentContract {
}
