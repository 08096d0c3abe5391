/*
 * Carries only a work item's constraints, and those carry only the required network type, stored
 * as an integer code rather than the enum.
 */
package unnamed;

// androidx.work.impl.model.WorkSpec, reduced to what the scheduler and constraint copies read.
public final class TargetKey {
    public final Requirements constraints;

    public TargetKey(Requirements constraints) {
        this.constraints = constraints;
    }

    // androidx.work.Constraints as a WorkSpec holds it; networkType is NetworkType's ordinal + 1
    // (5 is METERED).
    public static final class Requirements {
        public final int networkType;

        public Requirements(int networkType) {
            this.networkType = networkType;
        }
    }
}
