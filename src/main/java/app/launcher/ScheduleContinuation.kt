/*
 * Suspends until the schedule's awaitNext call returns.
 */
package app.launcher

private suspend fun scheduleContinuation(schedule: GetPublicConfigUrl,
    ) {
    schedule.awaitNext()
}
