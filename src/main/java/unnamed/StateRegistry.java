/*
 * A lifecycle registry that accepts wrapped events: handleEvent unwraps a StateEvent and passes
 * its event to handleLifecycleEvent.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

// androidx.lifecycle.LifecycleRegistry under another name; handleEvent is handleLifecycleEvent.
public class StateRegistry extends LifecycleRegistry {
    public StateRegistry(LifecycleOwner provider) {
        super(provider);
    }

    public void handleEvent(StateEvent event) {
        // A null StateEvent throws NullPointerException here, before anything reaches the
        // registry.
        handleLifecycleEvent(event.event);
    }
}
