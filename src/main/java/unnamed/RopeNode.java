/*
 * Records where each half lies in its own source: left from leftOffset for leftLength characters,
 * and right from rightOffset. appendRange copies a slice out by splitting it across the two
 * halves.
 */
package unnamed;

// XmlBeans impl.store.CharUtil.CharJoin (two runs of characters joined without copying) under
// another name; length is its depth (CharJoin._depth), the joins beneath it plus one.
public final class RopeNode {
    public final Object left;
    public final int leftOffset;
    public final int leftLength;
    public final Object right;
    public final int rightOffset;
    public final int length;

    public RopeNode(Object left, int leftOffset, int leftLength, Object right, int rightOffset) {
        this.left = left;
        this.leftOffset = leftOffset;
        this.leftLength = leftLength;
        this.right = right;
        this.rightOffset = rightOffset;
        // A plain left and a plain right give a depth of 1; a left join of depth 2 beside a plain
        // right gives 3.
        int depth = 0;
        if (left instanceof RopeNode) {
            depth = ((RopeNode) left).length;
        }
        if (right instanceof RopeNode && ((RopeNode) right).length > depth) {
            depth = ((RopeNode) right).length;
        }
        this.length = depth + 1;
    }

    /** CharJoin.getString: appends count characters of the join, from offset, to sb. */
    public static void appendRange(RopeNode node, StringBuffer sb, int offset, int count) {
        // With leftLength 5, offset 3 and count 4, two characters come from left at leftOffset + 3
        // and two from the start of right; offset 7 instead reads right from rightOffset + 2.
        if (offset < node.leftLength) {
            int fromLeft = Math.min(node.leftLength - offset, count);
            TextBuilder.appendTo(sb, node.left, node.leftOffset + offset, fromLeft);
            if (count > fromLeft) {
                TextBuilder.appendTo(sb, node.right, node.rightOffset, count - fromLeft);
            }
        } else {
            TextBuilder.appendTo(sb, node.right, node.rightOffset + offset - node.leftLength, count);
        }
    }
}
