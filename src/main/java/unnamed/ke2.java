package unnamed;

import java.util.WeakHashMap;

// androidx.core.view.ViewCompat under its R8 name: its static view map (read to initialise the class).
public final class ke2 {
    public static final WeakHashMap a = ViewSupport.viewTags;
}
