/*
 * Replaces the span's range with the same text, measured and drawn by the paint, while keeping the
 * emoji's metadata on the span.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

// androidx.emoji2.text.EmojiSpan as a class of its own (its constructor is package-private there): the span
// over one emoji, made for its metadata; it measures and draws the covered text.
public class DeletableSpan extends ReplacementSpan {
    public final Object metadata;

    public DeletableSpan(Object metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is null when only the width is asked for; otherwise it takes the paint's metrics.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // The width rounds to the nearest pixel: 23.6 becomes 24.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
