/*
 * Ties one emoji's item to mutable flags.
 */
package unnamed;

// androidx.emoji2.text.TypefaceEmojiRasterizer as a class of its own (its constructor is
// package-private there): one emoji's metadata item and its cache flags (bit 4: the system renders it).
public final class EmojiMetadata {
    public final EmojiCodePoint item;
    /**
     * Starts at 0; callers set bits in place.
     */
    public int flags;

    public EmojiMetadata(EmojiCodePoint item) {
        this.item = item;
    }

    public EmojiCodePoint readItem() {
        // Returns the same item each time.
        return this.item;
    }
}
