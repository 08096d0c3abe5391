/*
 * A single params object, WRAP_CONTENT in both directions, created once when the class loads and
 * shared by every user.
 */
package unnamed;

import android.view.ViewGroup;

// androidx.activity.compose's DefaultActivityContentLayoutParams.
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
