// CoroutineWorker.future is internal to the WorkManager module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.concurrent.futures.await
import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.doWorkCoroutine() {
    // Completes the worker's future with the result; any Throwable, cancellation included,
    // completes it exceptionally instead.
    try {
        val BYTE = doWork()
        this.future.set(BYTE)
    } catch (throwable: Throwable) {
        this.future.setException(throwable)
    }
}

suspend fun PendingResult<Any>.awaitResult(): Any {
    return await()
}

suspend fun SuspendTask.executeTask() {
    execute()
}
