/*
 * TypeHandleProvider subtype that declares no members of its own.
 */
package unnamed;

public interface StringTypeMarker extends TypeHandleProvider {
}
