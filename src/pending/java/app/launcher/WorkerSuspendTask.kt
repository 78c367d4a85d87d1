package app.launcher

import androidx.work.CoroutineWorker

/**
 * If getForegroundInfo throws, the exception propagates and the future is never set.
 */
suspend fun WorkerSuspendTask(
    future: JobFuture,
    worker: CoroutineWorker
) {
    // Completes the future with the worker's foreground info
    future.underlying.set(worker.getForegroundInfo())
}
