package app.launcher

class PackageReloadCoroutine(
    private val store: SearchItem,
    private val packageName: CategoryItem
) {
    suspend fun invokeSuspend() {
        (store.historyStore.loadValue(packageName.key))?.also {
            store.onClear()
            val holder = OptionsCollector(it)
            (store.stringSource as DataFetcher).resetIcon(store.itemData, holder, false)
        } ?: ContentQuery.dispatch(store.analytics, LambdaDispatcher(10, packageName))
    }
}
