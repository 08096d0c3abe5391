/*
 * Back callback that runs a stored Kotlin function when the system reports a back invocation.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

// androidx.activity OnBackPressedDispatcher.Api33Impl's OnBackInvokedCallback lambda: calls the
// given function on back.
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    /**
     * Typed as Object, so a value that is not a Function0 fails with ClassCastException only when
     * back is invoked.
     */
    public final Object onBackInvoked;
    public final int kind;

    public BackCallbackAdapter(Object onBackInvoked, int kind) {
        this.onBackInvoked = onBackInvoked;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        ((Function0) this.onBackInvoked).invoke();
    }
}
