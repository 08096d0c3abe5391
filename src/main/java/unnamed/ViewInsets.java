/*
 * Static helper that asks the framework to dispatch window insets to view again, through
 * ViewCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

// androidx.core.view.ViewCompat.requestApplyInsets under another name.
public final class ViewInsets {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
