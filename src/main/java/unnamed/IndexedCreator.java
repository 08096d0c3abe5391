/*
 * Rebuilds FragmentState objects from a Parcel, and both creator methods produce FragmentState for
 * every kind value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator of the fragment copies, merged by kind; kind 5 creates FragmentState.
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FragmentState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size for the parcel reader to fill.
        return new FragmentState[size];
    }
}
