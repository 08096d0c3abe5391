/*
 * A two-stage text transformation. The wrapped method, if there is one, runs first, and its result
 * goes to EmojiCompat, which processes it only after its load has succeeded. Before that, the text
 * passes through without emoji processing. Focus changes are only forwarded to the wrapped method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

// androidx.emoji2.viewsintegration EmojiTransformationMethod (package-private there): applies the
// wrapped transformation, then EmojiCompat once it has loaded.
public final class WrappingTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public WrappingTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            // In edit mode neither stage runs, not even the wrapped one.
            return source;
        }
        if (this.wrapped != null) {
            source = this.wrapped.getTransformation(source, view);
        }
        // A null result from the wrapped method is returned as null.
        if (source != null && EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (this.wrapped != null) {
            this.wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
