/*
 * Regex node for a non-capturing group that renders as "(?", any enable and disable flags, ":",
 * the inner node, then ")".
 */
package unnamed;

public final class NonCapturingGroupNode extends RegexNode {
    public int onFlags;
    public int offFlags;
    public RegexNode inner;

    @Override
    public RegexNode getInner(int i) {
        // The node has exactly one child, so the index is ignored.
        return inner;
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public String toRegexString(int flags) {
        StringBuilder sb = new StringBuilder("(?");
        // Each flag set is written only when nonzero, so empty sets add nothing.
        sb.append(onFlags == 0 ? "" : TableInfoReader.flagsToString(onFlags));
        sb.append(offFlags != 0 ? TableInfoReader.flagsToString(offFlags) : "");
        sb.append(":");
        sb.append(inner.toRegexString(flags));
        sb.append(")");
        return sb.toString();
    }

    public NonCapturingGroupNode(int i) {
        super(i);
    }
}
