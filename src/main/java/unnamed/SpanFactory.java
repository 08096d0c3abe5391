package unnamed;

// androidx.emoji2.text.EmojiCompat.SpanFactory under another name.
public interface SpanFactory extends androidx.emoji2.text.EmojiCompat.SpanFactory {
}
