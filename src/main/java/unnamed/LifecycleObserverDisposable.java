/*
 * Compose DisposableEffect result that pairs a lifecycle owner with an observer so the effect can
 * detach the observer on disposal.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Removes the observer from the owner's lifecycle when disposed. */
public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The lifecycle is looked up from the owner at dispose time rather than stored at
        // construction.
        owner.getLifecycle().removeObserver(observer);
    }
}
