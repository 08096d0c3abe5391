/*
 * Marker interface that adds no members of its own to ContentContract.
 */
package unnamed;

public interface ViewModelContract extends ContentContract {
}
