/*
 * matchPrefix receives each span from start to end of text with its MatchState; getResult returns
 * what the callback gathered.
 */
package unnamed;

// androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (called for each emoji found in a text)
// under another name.
public interface ResultMatcher {
    boolean matchPrefix(CharSequence text, int start, int end, MatchState state);

    Object getResult();
}
