/*
 * Marker interface that adds no members of its own to TypedNameInfo.
 */
package unnamed;

public interface JobContract extends TypedNameInfo {
}
