package app.launcher

internal suspend fun ActivityResultBridge.recreateHomeSuspend() {
    this.pendingRequests.updateState(HomeCommand.RECREATE_HOME_ACTIVITY)
}
