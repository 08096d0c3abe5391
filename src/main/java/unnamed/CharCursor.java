/*
 * Random access into a character run split across a tree of RopeNode joins. init records the run
 * and forces a descent. seek walks from the root to the leaf that holds the requested position and
 * caches that leaf's range in base..end, so a nearby seek reuses it without walking again.
 */
package unnamed;

// XmlBeans impl.store.CharUtil.CharIterator (walks the characters of a run that may be made of
// RopeNode joins) under another name: source is the run and limit its length, position the current
// index; chars or string is the leaf holding it, where the character is at offset + position -
// base.
public final class CharCursor {
    public Object source;
    public int sourceOffset;
    public int limit;
    public int position;
    public int base;
    public int end;
    public int offset;
    public String string;
    public char[] chars;

    public void init(Object source, int sourceOffset, int limit, int startPosition) {
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.limit = limit;
        this.string = null;
        this.chars = null;
        // base and end of -1 mean no leaf is cached, so the first non-negative seek always
        // descends.
        this.base = -1;
        this.end = -1;
        seek(startPosition);
    }

    /** CharIterator.movePos. */
    public void seek(int newPosition) {
        if (newPosition < base || newPosition > end) {
            Object leaf = source;
            int off = sourceOffset + newPosition;
            int count = limit;
            for (offset = sourceOffset; leaf instanceof RopeNode; ) {
                RopeNode join = (RopeNode) leaf;
                if (off < join.leftLength) {
                    leaf = join.left;
                    offset = join.leftOffset;
                    off = off + join.leftOffset;
                    count = join.leftLength;
                } else {
                    leaf = join.right;
                    offset = join.rightOffset;
                    off = off - (join.leftLength - join.rightOffset);
                    count = count - join.leftLength;
                }
            }
            // E.g. a join of "abc" (leftLength 3) and "defg", both at offset 0, with limit 7:
            // seek(4) goes right with off 4 - 3 = 1 and count 4, giving base 3 and end 6, and the
            // char is at 0 + 4 - 3 = 1, which is 'e'.
            base = newPosition - (off - offset);
            end = base + count;
            // Only a seek to limit itself keeps end one higher, so the end of the run still falls
            // in the last leaf's range.
            if (newPosition < limit) {
                end--;
            }
            chars = null;
            string = null;
            if (leaf instanceof char[]) {
                chars = (char[]) leaf;
            } else {
                // A leaf that is neither RopeNode nor char[] must be a String, or this cast
                // throws.
                string = (String) leaf;
            }
        }
        position = newPosition;
    }
}
