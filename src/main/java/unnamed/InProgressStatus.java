/*
 * State marker whose only behavior is printing as IN_PROGRESS.
 */
package unnamed;

public final class InProgressStatus extends StateMarker {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
