/*
 * Lets subclasses carry the parent view's saved state: one constructor wraps a superState, and the
 * other reads it back from a Parcel with the given loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

// androidx.customview.view.AbsSavedState under another name.
public abstract class SavedStateBase extends AbsSavedState {
    public SavedStateBase(Parcelable superState) {
        super(superState);
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
