/*
 * Adds nothing to LruCache: maxSize goes straight to it, and eviction is inherited.
 */
package unnamed;

import androidx.collection.LruCache;

// androidx.collection.LruCache (a cache holding at most maxSize entries) under another name.
public class SizedCache extends LruCache {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
