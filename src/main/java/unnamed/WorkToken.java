/*
 * Both fields come from the one id passed to the constructor, so id always matches the id inside
 * token. Each instance creates a new StartStopToken.
 */
package unnamed;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

// androidx.work.impl.StartStopToken (final there): the token of one start of a work run, and the real
// token the processor takes.
public final class WorkToken {
    public final WorkGenerationalId id;
    public final StartStopToken token;

    public WorkToken(WorkGenerationalId id) {
        this.id = id;
        this.token = new StartStopToken(id);
    }
}
