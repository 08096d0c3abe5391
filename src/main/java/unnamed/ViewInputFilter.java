/*
 * Runs the inserted range of each edit through EmojiCompat and returns the processed text as the
 * replacement. In edit mode, for null input, or until EmojiCompat has loaded, the input passes
 * through as it is.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

// androidx.emoji2.viewsintegration EmojiInputFilter (package-private there): runs typed text through
// EmojiCompat once it has loaded.
public final class ViewInputFilter implements InputFilter {
    public final TextView textView;

    public ViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.textView.isInEditMode() || source == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return source;
        }
        // Setting the whole text again is not processed twice.
        if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText()) {
            return source;
        }
        // Only start to end is processed: pasting "abcdef" with start 2 and end 4 processes just
        // "cd", while a whole-source range reuses source without copying.
        CharSequence text = (start == 0 && end == source.length()) ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}
