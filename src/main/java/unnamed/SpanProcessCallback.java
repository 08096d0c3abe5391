/*
 * Callers pass each found range to applySpan, stop early when it returns false, and read getResult
 * at the end.
 */
package unnamed;

// androidx.emoji2.text EmojiProcessor.EmojiProcessCallback (package-private there): called for each
// emoji found (applySpan returns whether to go on), and the result once processing ends.
public interface SpanProcessCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
