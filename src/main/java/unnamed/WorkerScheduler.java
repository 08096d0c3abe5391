/*
 * Holds a Processor and a WorkDatabase in public fields that must be set before use, because
 * startWork and stopWork call the processor directly and would throw NullPointerException
 * otherwise. The lock, the listener list and the workItems map are shared state, and workItems
 * maps a work spec id to its WorkItem.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;

// One class for two WorkManager parts: androidx.work.impl.Processor (starts and stops work for
// a token) and the WorkManagerImpl whose database the tag queries read.
public class WorkerScheduler {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("Processor");
    public Processor processor;
    public WorkDatabase workDatabase;

    public boolean startWork(StartStopToken token, Object runtimeExtras) {
        // Extras of any other type, or null, reach the processor as null instead of failing the
        // cast.
        return this.processor.startWork(token, runtimeExtras instanceof WorkerParameters.RuntimeExtras ? (WorkerParameters.RuntimeExtras) runtimeExtras : null);
    }

    public boolean stopWork(StartStopToken token, int reason) {
        return this.processor.stopWork(token, reason);
    }

    /** Processor.mLock: guards the runs and the listeners. */
    public final Object lock = new Object();
    /** Processor.mOuterListeners (ExecutionListener), told when a run ends. */
    public final java.util.ArrayList listeners = new java.util.ArrayList();
    /** Processor's running work (WorkerWrapper by work spec id). */
    public final java.util.HashMap workItems = new java.util.HashMap();

    /** Processor.getWorkerWrapperUnsafe. */
    public WorkItem getWorkItem(String id) {
        // Returns null for an unknown id. A value under that id that isn't a WorkItem throws
        // ClassCastException.
        return (WorkItem) this.workItems.get(id);
    }

    /** Processor.cleanUpWorkerUnsafe. */
    public void removeWorkItem(String id) {
        this.workItems.remove(id);
    }
}
