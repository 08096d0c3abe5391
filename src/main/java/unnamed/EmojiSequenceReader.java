/*
 * Tracks a walk through an emoji node tree that starts at root, keeping the current node, a state,
 * an offset and the last code point seen. isEmojiSequence judges the node reached, and reset
 * returns the walk to root.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {

    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode pending;
    public int state = STATE_READ_CODEPOINT;
    public int offset;
    public int lastCodePoint;

    public EmojiSequenceReader(EmojiNode root) {
        this.root = root;
        current = root;
    }

    /**
     * lastCodePoint and pending are left unchanged by this reset.
     */
    public void reset() {
        state = STATE_READ_CODEPOINT;
        current = root;
        offset = 0;
    }

    public boolean isEmojiSequence() {
        // fieldOffset gives 0 when field 6 is absent, so the byte is read only when the field
        // exists, at the table position plus that offset.
        EmojiCodePoint header = current.metadata.readItem();

        int vtableOffset = header.fieldOffset(6);
        // A non-zero byte there marks the node as an emoji whatever the last code point was.
        if (vtableOffset != 0 && (((ByteBuffer) header.buffer).get(vtableOffset + header.position) != 0)) {
            return true;
        }

        // 0xFE0F is the emoji variation selector.
        if (lastCodePoint == 0xFE0F) {
            return true;
        }

        return false;
    }

    /**
     * Equals 1.
     */
    static final int STATE_READ_CODEPOINT = 1 << 0;
}
