/*
 * Holds the activity and a kind value, and reacts only to events delivered after a caller
 * registers it with a Lifecycle; kind plays no part in the reaction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.seltezo.restant.MainActivity;
import androidx.lifecycle.LifecycleObserver;

/** Re-checks the licence whenever the activity comes back to the foreground (e.g. after checkout). */
public final class ObserverCallback implements LifecycleEventObserver, LifecycleObserver {
    public final MainActivity activity;
    public final int kind;

    public ObserverCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME acts; create, start, pause, stop and destroy pass through with no effect.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.activity.getViewModel().checkLicense();
        }
    }
}
