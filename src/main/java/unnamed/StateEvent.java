/*
 * An immutable wrapper around one lifecycle event, read by StateRegistry.handleEvent to drive the
 * registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// androidx.lifecycle.Lifecycle.Event, as ServiceLifecycleDispatcher posts it: holds the event to dispatch.
public final class StateEvent {
    public final Lifecycle.Event event;

    public StateEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
