/*
 * Immutable set of four network flags, fixed at construction.
 */
package unnamed;

// androidx.work.impl.constraints.NetworkState (its values as fields): connected, validated, metered,
// not roaming.
public final class NetworkStatus {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    /**
     * All four are positional booleans, so passing them out of order compiles and silently swaps
     * meanings.
     */
    public NetworkStatus(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }
}
