/*
 * Static helpers that set and read an ImageView's image tint list and tint blend mode, each
 * forwarding directly to the matching ImageView method with no checks of its own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public abstract class ImageViewTint {
	public static void setImageTintList(ImageView imageView,
			ColorStateList colorstatelist) {
		imageView.setImageTintList(colorstatelist);
	}
	
	public static void setImageTintMode(ImageView imageView,
			PorterDuff.Mode mode) {
		imageView.setImageTintMode(mode);
	}
	
	public static ColorStateList getImageTintList(ImageView imageView) {
		return imageView.getImageTintList();
	}
	
	public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
		return imageView.getImageTintMode();
	}
}
