package app.launcher

/** Sets (or, with null, clears) the custom icon an item shows; a refresh loads the item's badged icon anew. */
interface DataFetcher {
    suspend fun resetIcon(result: LauncherItem, optionsCollector: OptionsCollector?, isRefresh: Boolean)
}
