/*
 * A multi-purpose holder whose target, tail and size mean different things depending on how it was
 * built. The default kinds use a LinkedHashMap of items by key. The ImageView constructor uses an
 * ImageView with its TintInfo in tail. Kind 4 is a doubly linked list of Holder nodes, with the
 * head in target and the last node in tail. putPair uses parallel name and binding arrays. The
 * String constructor stores a string, int, string triple. Each method assumes its own layout; a
 * mismatched call fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import java.util.LinkedHashMap;
import androidx.appcompat.widget.TintInfo;

public final class ImageHelper {
    /**
     * A zero-length array passed to toArray only fixes the element type; toArray allocates a
     * result of the right size.
     */
    public static final Item[] EMPTY_ARRAY = new Item[0];
    public final int kind;
    public Object target;
    public Object tail;
    public int size;

    public ImageHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 2 leaves all three fields at their defaults.
            case 2:
                break;
            case 4:
                this.target = null;
                this.tail = null;
                this.size = 0;
                break;
            default:
                this.target = new LinkedHashMap();
                this.tail = null;
                this.size = 0;
                break;
        }
    }

    public ImageHelper(ImageView imageView) {
        this(1);
        // Replaces the map that this(1) put into target.
        this.target = imageView;
    }

    public void put2(KeyedItem item) {
        ((LinkedHashMap)this.target).put(item.key, item);
    }

    public void append(Object obj) {
        Holder last = (Holder)this.tail;
        Holder node = new Holder(10, false);
        node.next = null;
        node.prev = null;
        // Nodes carry their value in value and their links in next and prev; size decides whether
        // the list is empty.
        node.value = obj;
        int i = this.size;
        if (i == 0) {
            this.target = node;
            this.tail = node;
        } else {
            node.prev = last;
            last.next = node;
            this.tail = node;
        }
        this.size = i + 1;
    }

    public void applyTint() {
        ImageView imageView = (ImageView)this.target;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtil.fix(drawable);
        }
        // tail holds the tint here; nothing is applied without both a drawable and a tint.
        if (drawable != null && (TintInfo)this.tail != null) {
            DrawableTinter.tint(drawable, (TintInfo)this.tail, imageView.getDrawableState());
        }
    }

    public Item[] valuesArray() {
        return (Item[])((LinkedHashMap)this.target).values().toArray(EMPTY_ARRAY);
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = (ImageView)this.target;
        Context context = imageView.getContext();
        int[] attrs = StyleableAttrs.IMAGE_VIEW;
        // The styled attributes are returned in holder.prev.
        Holder holder = Holder.obtain(context, attributeSet, attrs, i);
        ViewAttrs.saveAttributeData(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray)holder.prev, i, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // Attribute index 1 is read as a drawable resource id only when the view has no
            // drawable yet.
            if (drawable == null) {
                int resourceId = ((TypedArray)holder.prev).getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = ResourceLoader.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtil.fix(drawable);
            }
            if (((TypedArray)holder.prev).hasValue(2)) {
                ImageViewCompat.setImageTintList(imageView, holder.getTintList(2));
            }
            if (((TypedArray)holder.prev).hasValue(3)) {
                ImageViewCompat.setImageTintMode(imageView, DrawableUtil.parseTintMode(((TypedArray)holder.prev).getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally, so the attributes are released even when loading throws.
            holder.recycle();
        }
    }

    public void prepend(Object obj) {
        Holder first = (Holder)this.target;
        Holder node = new Holder(10, false);
        node.next = null;
        node.prev = null;
        node.value = obj;
        int i = this.size;
        if (i == 0) {
            this.target = node;
            this.tail = node;
        } else {
            node.next = first;
            first.prev = node;
            this.target = node;
        }
        this.size = i + 1;
    }

    /**
     * The node must belong to this list; an empty list returns null without touching it. For
     * example, removing b from [a, b, c] links a and c and leaves size 2.
     */
    public Object removeNode(Holder node) {
        int i = this.size;
        if (i == 0) {
            return null;
        }
        Object obj = node.value;
        if (node == (Holder)this.target) {
            Holder next = (Holder)node.next;
            this.target = next;
            if (next == null) {
                this.tail = null;
            } else {
                next.prev = null;
            }
        } else if (node == this.tail) {
            Holder prev = (Holder)node.prev;
            this.tail = prev;
            // Not the head, so a tail node here always has a prev.
            prev.next = null;
        } else {
            Holder prev = (Holder)node.prev;
            prev.next = (Holder)node.next;
            ((Holder)node.next).prev = prev;
        }
        this.size = i - 1;
        return obj;
    }

    /**
     * Names match case-insensitively, so an existing entry keeps its name and only gets the new
     * binding. Growth doubles capacity, so the arrays must already exist with nonzero length: size
     * 2 in length-2 arrays grows to 4 before the third pair is stored.
     */
    public void putPair(String str, Binding binding) {
        int i = 0;
        for (int i2 = 0; i2 < this.size; i2++) {
            if (((String[])this.target)[i2].equalsIgnoreCase(str)) {
                ((Binding[])this.tail)[i2] = binding;
                return;
            }
        }
        if (this.size == ((String[])this.target).length) {
            int i3 = this.size * 2;
            String[] names = new String[i3];
            Binding[] bindings = new Binding[i3];
            while (i < this.size) {
                names[i] = ((String[])this.target)[i];
                bindings[i] = ((Binding[])this.tail)[i];
                i++;
            }
            this.target = names;
            this.tail = bindings;
        }
        ((String[])this.target)[this.size] = str;
        ((Binding[])this.tail)[this.size] = binding;
        this.size++;
    }

    public void setSize(int i) {
        this.size = i;
    }

    public void setExtra(Attachment attachment) {
        this.tail = attachment;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only the linked-list kind prints its contents, as "[a, b, c]"; all other kinds use
        // Object's form.
        if (this.kind != 4) {
            return super.toString();
        }
        // size * 6 is only a starting capacity; the buffer grows as needed.
        StringBuffer stringBuffer = new StringBuffer(this.size * 6);
        stringBuffer.append("[");
        Holder node = (Holder)this.target;
        if (node != null) {
            stringBuffer.append(node.value);
            node = (Holder)node.next;
        }
        while (node != null) {
            stringBuffer.append(", ");
            stringBuffer.append(node.value);
            node = (Holder)node.next;
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    public ImageHelper(String str, int i, String str2) {
        // this(3) first puts a LinkedHashMap into target, which this overwrites with str.
        this(3);
        this.target = str;
        this.size = i;
        this.tail = str2;
    }
}
