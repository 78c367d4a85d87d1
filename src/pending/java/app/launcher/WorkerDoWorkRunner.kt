/*
 * Completes the worker's future with doWork's result, or with any Throwable it throws.
 */
package app.launcher

import androidx.work.CoroutineWorker

internal suspend inline fun CoroutineWorker.doWorkWrapper() {
    try {
        future.set(doWork())
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
