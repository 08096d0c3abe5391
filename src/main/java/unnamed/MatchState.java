/*
 * A single mutable int of flag bits, zero until a caller sets it.
 */
package unnamed;

// androidx.emoji2.text.TypefaceEmojiRasterizer's cache flags (has-glyph bits, exclusion bit 4) under
// another name.
public final class MatchState {
    public int flags;
}
