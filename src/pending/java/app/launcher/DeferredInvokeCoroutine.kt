package app.launcher

suspend fun DeferredInvokeCoroutine(it: AssistantHost, item: LauncherItem) {
    (it.provider as DefaultItemProvider).resetIcon(item, null, false)
}
