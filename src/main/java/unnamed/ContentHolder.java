/*
 * Marker interface that adds nothing beyond the members of ContentContract.
 */
package unnamed;

public interface ContentHolder extends ContentContract {
}
