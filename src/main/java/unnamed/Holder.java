/*
 * obtain builds the holder and its styled array, getTintList reads from that array, and recycle
 * must come last, because the array cannot be read afterwards. obtain leaves next and value
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

// androidx.appcompat.widget.TintTypedArray together with a linked-list node: obtain, getTintList
// and recycle are the typed array (prev holds its TypedArray), next/prev/value the node.
public final class Holder {
    public Object next;
    public Object prev;
    public Object value;
    public TintTypedArray array;

    public Holder(int kind, boolean flag) {
    }

    public static Holder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        Holder holder = new Holder(0, false);
        // defStyleRes is always 0, so values come only from the attribute set and the default
        // style attribute.
        holder.array = TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
        // prev holds the underlying TypedArray, which is recycled together with array.
        holder.prev = holder.array.getWrappedTypeArray();
        return holder;
    }

    public ColorStateList getTintList(int index) {
        // index is a position in the attrs array given to obtain, not a resource id.
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
