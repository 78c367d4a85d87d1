package app.launcher

/** Frequent searches FlowCollector */
class FrequentSearchesLoader(private val source: FrequentSearchesSource) {
    suspend fun invokeSuspend(collector: SuspendAction) {
        val s = source

        val dismissed = s.repository.preferenceStore.hasSubId()
        val db = s.database
        val dispatcher = s.dispatcher
        val recent = RecentUsage(db, dispatcher).entries
        val result = recent.filter { it !in dismissed }.map { entry ->
            FrequentSearchItem(
                s.context,
                entry,
                ShortcutHighlight.SE_HI_FREQUENTLY_SEARCHED,
                1
            )
        }
        collector.emit(result)
    }
}
