/*
 * Suspend task that marks the bridge's result state as pending and publishes a value holding a new
 * continuation wrapper. It then returns what awaitResult gives on that wrapper.
 */
package app.launcher

class ActivityStateUpdater(private val c: ActivityResultBridge): IPositive<ActivityResultStatus> {
    override suspend fun invoke(): ActivityResultStatus {
        val wp = LocationContinuation(ListUtils.persistable(this))
        c.resultState.pending.set(true)
        c.resultState.setValue(PendingValue(0, wp))
        return wp.awaitResult()
    }
}
