/*
 * Parcelable snapshot of a fragment's saved fields: class name, identifier, ids, tag, flags and
 * two Bundles. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order, because a Parcel carries no field names; reordering either side shifts every later read.
 * Booleans travel as ints, written as 1 or 0 and read back as true for any nonzero value. toString
 * builds a compact debug line.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentState implements Parcelable {
    public static final Creator<FragmentState> CREATOR = new IndexedCreator(5);
    public final Bundle arguments;
    public final int backStackIndex;
    public final String className;
    public final int containerId;
    public final boolean detached;
    public final boolean fromLayout;
    public final int id;
    public final String identifier;
    public final boolean retainInstance;
    public final Bundle savedState;
    public final String tag;
    public final boolean removing;
    public final boolean hidden;

    /**
     * Reads in the order writeToParcel writes: className, identifier, fromLayout, id, containerId,
     * tag, retainInstance, removing, detached, arguments, hidden, savedState, backStackIndex.
     */
    public FragmentState(Parcel parcel) {
        this.className = parcel.readString();
        this.identifier = parcel.readString();
        this.fromLayout = parcel.readInt() != 0;
        this.id = parcel.readInt();
        this.containerId = parcel.readInt();
        this.tag = parcel.readString();
        this.retainInstance = parcel.readInt() != 0;
        this.removing = parcel.readInt() != 0;
        this.detached = parcel.readInt() != 0;
        this.arguments = parcel.readBundle();
        this.hidden = parcel.readInt() != 0;
        this.savedState = parcel.readBundle();
        this.backStackIndex = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        // Example: className "A", identifier "x", fromLayout true and nothing else set gives
        // "FragmentState{A (x)}: fromLayout". The id, backStackIndex and both Bundles are never
        // printed.
        StringBuilder sb2 = new StringBuilder(128);
        sb2.append("FragmentState{");
        sb2.append(this.className);
        sb2.append(" (");
        sb2.append(this.identifier);
        sb2.append(")}:");
        if (this.fromLayout) {
            sb2.append(" fromLayout");
        }
        // containerId is appended in hex only when it is nonzero, and tag only when it is non-null
        // and non-empty.
        int i = this.containerId;
        if (i != 0) {
            sb2.append("");
            sb2.append(Integer.toHexString(i));
        }
        String str = this.tag;
        if (str != null && !str.isEmpty()) {
            sb2.append(" tag=");
            sb2.append(str);
        }
        if (this.retainInstance) {
            sb2.append(" retainInstance");
        }
        if (this.removing) {
            sb2.append(" removing");
        }
        if (this.detached) {
            sb2.append(" detached");
        }
        if (this.hidden) {
            sb2.append(" hidden");
        }
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.className);
        parcel.writeString(this.identifier);
        parcel.writeInt(this.fromLayout ? 1 : 0);
        parcel.writeInt(this.id);
        parcel.writeInt(this.containerId);
        parcel.writeString(this.tag);
        parcel.writeInt(this.retainInstance ? 1 : 0);
        parcel.writeInt(this.removing ? 1 : 0);
        parcel.writeInt(this.detached ? 1 : 0);
        parcel.writeBundle(this.arguments);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeBundle(this.savedState);
        parcel.writeInt(this.backStackIndex);
    }
}
