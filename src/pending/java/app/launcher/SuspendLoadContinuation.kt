package app.launcher

internal suspend fun SuspendLoadContinuation(source: ManagedProfileListener, params: PromptState) {
    val packageName = params.packageName
    val updated = source.loadAppInfoAsync(packageName)
    if (updated) {
        params.markReady()
    }
}
