// CoroutineWorker.future is internal to the WorkManager module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.concurrent.futures.await
import androidx.work.CoroutineWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Completes the worker's future with the value returned by doWork.
 */
suspend fun CoroutineWorker.doWorkCoroutine() {
    try {
        val result = doWork()
        this.future.set(result)
    } catch (throwable: Throwable) {
        // Any throwable, cancellation included, fails the future, so callers awaiting it get the
        // error rather than waiting forever.
        this.future.setException(throwable)
    }
}

suspend fun ListenableFuture<Any>.awaitResult(): Any {
    return await()
}

suspend fun SuspendTask.executeTask() {
    execute()
}
