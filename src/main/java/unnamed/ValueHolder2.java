/*
 * Marker interface that declares no members beyond those inherited from ContentContract.
 */
package unnamed;

public interface ValueHolder2 extends ContentContract {

}
