package app.launcher

suspend fun DeferredInvokeCoroutine(it: ContactsRepository, item: LauncherItem) {
    (it.provider as DefaultItemProvider).resetIcon(item, null, false)
}
