package app.launcher

suspend fun CollectOptionsCoroutine(sourceHolder: ContactsRepository, collectKey: LauncherItem, options: CollectOptions) {
    (sourceHolder.source as DataFetcher).resetIcon(collectKey, OptionsCollector(options, null), false)
}
