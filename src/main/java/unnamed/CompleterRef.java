/*
 * Holds the completer only weakly, so get on the reference may return null once the completer is
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

// androidx.concurrent.futures CallbackToFutureAdapter.SafeFuture: holds its completer (ImageCallback)
// weakly.
public final class CompleterRef {
    public final WeakReference completerReference;

    public CompleterRef(ImageCallback completer) {
        this.completerReference = new WeakReference(completer);
    }
}
