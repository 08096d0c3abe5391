/*
 * Loads a drawable by resource id through AppCompatResources, which can also inflate vector
 * drawables on older platform versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

// androidx.appcompat.content.res.AppCompatResources.getDrawable under another name.
public final class ResourceLoader {
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
