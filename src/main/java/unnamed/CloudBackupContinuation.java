/*
 * Carries the suspended state of CloudBackupWorker.doWork. On resumption it records the incoming
 * result, flags the state, and calls doWork again with itself, so doWork can read result and
 * state.
 */
package unnamed;

import de.seltezo.restant.utils.CloudBackupWorker;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public final class CloudBackupContinuation extends ContinuationBase {
    public Object result;
    public final CloudBackupWorker worker;
    public int state;

    public CloudBackupContinuation(CloudBackupWorker cloudBackupWorker, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.worker = cloudBackupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering doWork; both fields must be updated before
        // the call because doWork receives this object.
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
