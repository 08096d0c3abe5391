/*
 * Static wrapper that stores a binder in a bundle under a key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleCompat {
    public static final void putBinder(Bundle bundle, String key,
            IBinder value) {
        bundle.putBinder(key, value);
    }
}
