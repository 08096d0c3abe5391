/*
 * Binary tree node with an immutable int key and mutable children; level starts at -1.
 */
package unnamed;

public final class IntTreeNode {

	public final int key;
	public IntTreeNode left;
	public IntTreeNode right;
	public int level;

	public IntTreeNode(int key) {
		this.key = key;
		this.level = -1;
	}
}
