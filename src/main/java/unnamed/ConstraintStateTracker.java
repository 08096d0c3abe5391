/*
 * Abstract tracker subclass that only passes its context and task executor to ConstraintTracker;
 * subclasses supply the tracked state.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// androidx.work.impl.constraints.trackers.ConstraintTracker under another name.
public abstract class ConstraintStateTracker extends ConstraintTracker {
    protected ConstraintStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
