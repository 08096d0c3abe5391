/*
 * Constraint controller with id 7 that applies to work specs whose network type is 5. It treats a
 * NetworkStatus as outside bounds only when the network is both connected and metered.
 */
package unnamed;

/**
 * Constraint controller for the metered-network requirement.
 */
public final class NetworkMeteredController extends BaseConstraintController {
    public final int mConstraintId;

    static {
        LoggerFactory.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintStateTracker tracker) {
        super(tracker);
        // This null check runs only after the superclass constructor has already received the
        // tracker.
        tracker.getClass();
        mConstraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.mConstraintId;
    }

    @Override
    public final boolean matchesWorkSpec(TargetKey spec) {
        return spec.constraints.networkType == 5;
    }

    @Override
    public final boolean isWithinBounds(Object obj) {
        NetworkStatus t = (NetworkStatus) obj;
        t.getClass();
        // A disconnected network counts as within bounds here.
        if (t.connected) {
            if (t.metered) return false;
            return true;
        }
        return true;
    }
}
