/*
 * WorkManager job for the automatic cloud backup, with its body split at the one suspending upload
 * call. It reads the opt-in flag from preferences, builds the exporter over the shared database
 * and a licence validator, and uploads. It stores the upload time on success and asks WorkManager
 * to retry after a failed upload.
 */
package de.seltezo.restant.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import de.seltezo.restant.data.RestantDatabase;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.CloudBackupContinuation;
import unnamed.CloudBackupUploader;
import unnamed.DataAccess;
import unnamed.ExportIntentBuilder;
import unnamed.LicenseValidator;

/**
 * The automatic cloud backup: uploads the backup when the user turned it on (it is scheduled
 * daily then) and records the time of the last successful upload.
 */
public final class CloudBackupWorker extends CoroutineWorker {
    public static final String WORK_NAME = "auto_cloud_backup";

    public CloudBackupWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** doWork as a suspend state machine: state 0 starts the upload, state 1 resumes after it. */
    @Override
    public Object doWork(Continuation completion) {
        CloudBackupContinuation frame;
        // A frame whose state has the top bit set is this method's own frame coming back, and the
        // bit is removed before dispatch. Anything else gets a new frame that wraps the caller's
        // continuation.
        if (completion instanceof CloudBackupContinuation && (((CloudBackupContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (CloudBackupContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new CloudBackupContinuation(this, completion);
        }
        Object result = frame.result;
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("restant_prefs", Context.MODE_PRIVATE);
        switch (frame.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Backup switched off counts as success, so WorkManager neither retries nor
                // records a failure.
                if (!prefs.getBoolean("auto_backup_enabled", false)) {
                    return ListenableWorker.Result.success();
                }
                LicenseValidator licenseValidator;
                // If the licence validator cannot be built, the run fails without a retry.
                try {
                    licenseValidator = new LicenseValidator(context);
                } catch (Exception e) {
                    return ListenableWorker.Result.failure();
                }
                ExportIntentBuilder owner = new ExportIntentBuilder(context, new DataAccess(null, RestantDatabase.Companion.getInstance(context)), licenseValidator);
                // The state is set to 1 before the call, so that resuming lands in case 1 with the
                // upload result.
                frame.state = 1;
                result = new CloudBackupUploader(owner).uploadCloudBackup(frame);
                // When suspended, the marker is returned and the upload later resumes this method
                // through frame.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The upload result is a Boolean: false means retry later, and true records the time.
        if (!((Boolean) result)) {
            return ListenableWorker.Result.retry();
        }
        // apply writes the timestamp asynchronously, and the worker reports success right away.
        prefs.edit().putLong("last_auto_backup_ts", System.currentTimeMillis()).apply();
        return ListenableWorker.Result.success();
    }
}
