/*
 * Delivers a single StateEvent to a StateRegistry at most once; later calls to run do nothing.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public final StateEvent action;
    public boolean hasRun;
    public final StateRegistry target;

    public OnceRunnable(StateRegistry stateRegistry, StateEvent stateEvent) {
        // A null registry or event raises a NullPointerException through throw null.
        if (stateRegistry == null) {
            throw null;
        } else if (stateEvent != null) {
            this.target = stateRegistry;
            this.action = stateEvent;
        } else {
            throw null;
        }
    }

    @Override
    public final void run() {
        if (!this.hasRun) {
            this.target.handleEvent(this.action);
            // The flag is set only after handleEvent returns, so a thrown exception leaves the
            // event undelivered and a later run tries again.
            this.hasRun = true;
        }
    }
}
