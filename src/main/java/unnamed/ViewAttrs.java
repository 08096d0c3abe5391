/*
 * Forwards all seven arguments unchanged to ViewCompat, which stores the attribute data for
 * inspection only on API 29 and above and does nothing before that.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

// androidx.core.view.ViewCompat.saveAttributeDataForStyleable under another name.
public final class ViewAttrs {
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, t, defStyleAttr, defStyleRes);
    }
}
