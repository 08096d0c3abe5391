package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

/**
 * A stateless singleton wrapping the OnBackInvokedDispatcher calls, which exist only on Android
 * API 33 and later.
 */
public final class BackCallbackHelper {
    /**
     * The unique instance of this object.
     */
    public static final BackCallbackHelper INSTANCE=new BackCallbackHelper();

    /**
     * Create a back callback for the given action.
     */
    public final OnBackInvokedCallback createCallback(ObjectSupplier onBackInvoked) {
        Objects.requireNonNull(onBackInvoked);
        return new BackCallbackAdapter(onBackInvoked, 1);
    }

    /**
     * Register a callback with the given dispatcher.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        // A null dispatcher or callback fails here with NullPointerException, before any cast or
        // platform call.
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority,
                (OnBackInvokedCallback) callback);
    }

    /**
     * Unregister a callback from the given dispatcher.
     */
    public final void unregisterCallback(Object dispatcher, Object callback) {
        Objects.requireNonNull(dispatcher);
        // Pass the same callback instance that was registered.
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
