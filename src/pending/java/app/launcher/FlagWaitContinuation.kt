package app.launcher

@Suppress("FunctionName")
private suspend fun _getFlagWaitContinuation(holder: FeaturesScreen) {
    val observer = holder.listener
    (observer as LockScreenActionHandler).applyLockScreenAction(true)
}
