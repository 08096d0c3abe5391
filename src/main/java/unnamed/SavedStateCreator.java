/*
 * Rebuilds SearchViewSavedState from a Parcel for the platform's parcel reader. The overload
 * without a ClassLoader passes null, and newArray returns a SearchViewSavedState array so the
 * element type matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.ClassLoaderCreator of the appcompat saved states, merged by kind; kind 1 creates
// SearchView.SavedState (SearchViewSavedState).
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SearchViewSavedState(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SearchViewSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SearchViewSavedState[size];
    }
}
