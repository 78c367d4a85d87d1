/*
 * Builds entries from the source's database and dispatcher, drops any found in the stored
 * blacklist, wraps each remaining one as a frequently-searched launch callback, and emits the
 * resulting list once.
 */
package app.launcher

/** Frequent searches FlowCollector */
class FrequentSearchesLoader(private val source: ItemProvider) {
    suspend fun invokeSuspend(collector: SuspendAction) {
        val s = source

        val dismissed = s.blacklist.preferenceStore.blacklist
        val db = s.database
        val dispatcher = s.dispatcher
        val recent = RecentUsage(db, dispatcher).entries
        // Filtering keeps the entries' order, and each kept entry is cast to LauncherItem before
        // wrapping.
        val result = recent.filter { it !in dismissed }.map { entry ->
            ItemLaunchCallback(
                s.context,
                entry as LauncherItem,
                ShortcutHighlight.SE_HI_FREQUENTLY_SEARCHED,
                1
            )
        }
        collector.emit(result)
    }
}
