/*
 * Casts the holder's lock screen state to a controller and applies its action with true.
 */
package app.launcher

@Suppress("FunctionName")
private suspend fun _getFlagWaitContinuation(holder: FeaturesScreen) {
    val observer = holder.lockScreenState
    (observer as LockScreenActionController).applyLockScreenAction(true)
}
