/*
 * Immutable value holding the conditions attached to a piece of work: a network type code, four
 * device-state flags, two content-trigger delays and a set of content URI triggers. Instances come
 * from the full constructor or are copied from another instance, and NONE is a shared default with
 * every flag false, both delays at -1 and an empty trigger set. equals, hashCode and toString all
 * read the same eight fields, so a new field has to be added to all three and to both
 * constructors.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class Constraints {
    /**
     * NONE cannot use 0 as its network type, because the full constructor throws on 0.
     */
    public static final Constraints NONE = new Constraints(1, false, false, false, false, -1, -1, EmptySet.INSTANCE);
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    /**
     * equals compares this code directly, while hashCode passes it through
     * StringBuilderUtils.ordinalOf and toString through FipsMode.nameOf.
     */
    public final int requiredNetworkType;
    public final Set contentUriTriggers;

    public Constraints(final Constraints constraints) {
        super();
        // Makes a null source fail at once with NullPointerException.
        constraints.getClass();
        this.requiresCharging = constraints.requiresCharging;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        // The trigger set is shared by reference, not copied, so both instances see any change
        // made to it.
        this.contentUriTriggers = constraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = constraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = constraints.contentTriggerMaxDelayMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        // The exact-class check uses getClass, and the trigger sets are compared through
        // BundleUtil.equal only after every primitive field has matched.
        return this == o || (o != null && Constraints.class.equals(o.getClass())
            && this.requiresCharging == ((Constraints) o).requiresCharging &&
            this.requiresDeviceIdle == ((Constraints) o).requiresDeviceIdle &&
            this.requiresBatteryNotLow == ((Constraints) o).requiresBatteryNotLow &&
            this.requiresStorageNotLow == ((Constraints) o).requiresStorageNotLow &&
            this.contentTriggerUpdateDelayMillis == ((Constraints) o).contentTriggerUpdateDelayMillis &&
            this.contentTriggerMaxDelayMillis == ((Constraints) o).contentTriggerMaxDelayMillis &&
            this.requiredNetworkType == ((Constraints) o).requiredNetworkType &&
            BundleUtil.equal(this.contentUriTriggers, ((Constraints) o).contentUriTriggers));
    }

    @Override
    public final int hashCode() {
        // This is a fold that multiplies by 31 at each step. It starts from the ordinalOf value of
        // the network type and adds each flag as 0 or 1.
        final int n = ((StringBuilderUtils.ordinalOf(this.requiredNetworkType) * 31 + (this.requiresCharging ? 1 : 0)) * 31 +
            (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0);
        final int n2 = this.requiresStorageNotLow ? 1 : 0;
        // Each long delay is folded to an int by XORing its high and low halves. For -1, -1 ^ (-1
        // >>> 32) is 0xFFFFFFFF00000000, which casts to 0.
        final long contentTriggerUpdateDelayMillis = this.contentTriggerUpdateDelayMillis;
        final long contentTriggerMaxDelayMillis = this.contentTriggerMaxDelayMillis;
        // The trigger set's hash is added after the final *31 rather than multiplied in. For equal
        // objects to hash alike, it has to agree with BundleUtil.equal.
        return this.contentUriTriggers.hashCode() + ((((n * 31 + n2) * 31 + (int)(contentTriggerUpdateDelayMillis ^ contentTriggerUpdateDelayMillis >>> 32)) * 31 + (int)(contentTriggerMaxDelayMillis ^ contentTriggerMaxDelayMillis >>> 32)) * 31);
    }

    @Override
    public final String toString() {
        return "Constraints{requiredNetworkType=" + FipsMode.nameOf(this.requiredNetworkType) + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    public Constraints(final int requiredNetworkType, final boolean requiresCharging, final boolean requiresDeviceIdle,
            final boolean requiresBatteryNotLow, final boolean requiresStorageNotLow,
            final long contentTriggerUpdateDelayMillis, final long contentTriggerMaxDelayMillis,
            final Set contentUriTriggers) {
        // a network type of 0 is rejected
        if (requiredNetworkType == 0) {
            // Throwing null raises NullPointerException, the same exception type a null trigger
            // set produces on the next line.
            throw null;
        }
        contentUriTriggers.getClass();
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
