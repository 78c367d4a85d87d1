package app.launcher

suspend fun IconListAdapter.refreshEvents(request: CoroutineScopeHolder) {
    loadIcons(request.activity as BaseLauncherActivity)
}
