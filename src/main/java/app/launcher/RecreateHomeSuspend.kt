/*
 * Suspends while emitting RECREATE_HOME_ACTIVITY to the bridge's session events.
 */
package app.launcher

internal suspend fun ActivityResultBridge.recreateHomeSuspend() {
    this.sessionEvents.emit(ActivityAction.RECREATE_HOME_ACTIVITY)
}
