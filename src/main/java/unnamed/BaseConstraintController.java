/*
 * Abstract controller built on one ConstraintStateTracker. Subclasses supply an id, choose which
 * specs they apply to, and judge the values that are tracked.
 */
package unnamed;

// androidx.work.impl.constraints.controllers.ConstraintController: the tracker it listens to, which
// specs it governs and whether a tracked value keeps them from running.
public abstract class BaseConstraintController {
    public final ConstraintStateTracker tracker;

    public BaseConstraintController(ConstraintStateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    public abstract boolean matchesWorkSpec(TargetKey spec);

    public abstract boolean isWithinBounds(Object value);
}
