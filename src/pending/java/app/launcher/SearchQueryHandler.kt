package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.delay
import kotlin.math.abs

class SearchQueryHandler(
    val host: ComponentRegistry,
    val settings: ProviderInfo,
    val stateHolder: StateHolder
) : SharedPreferences.OnSharedPreferenceChangeListener, LockScreenActionHandler {

    var cache = DividerItem((settings as ProviderInfoImpl).let {
        it.baseOffset + ResourceUtils.getDimensionPixels(it.context, R.dimen.toolbar_padding_size)
    })
    var query = ""
    var previousQuery = ""
    var maxLength = 0

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, name: String?) {
        host.providers.forEach { it.onSharedPreferenceChanged(prefs, name) }
    }

    override fun dispatchResult(cb: FontState) {
        host.providers.forEach { it.dispatchResult(cb) }
    }

    suspend fun updateQuery(raw: String): SearchResult {
        previousQuery = query
        query = raw
        val q = raw.trim()
        val prev = previousQuery.trim()

        if (q.isEmpty()) {
            maxLength = 0
            val active = (stateHolder as StateHolderImpl).isActive()
            val results = arrayOf<SearchResult>(
                host.idleSearchEngine.search(q, prev).let { if (active) StaticResult(3, EmptyResults) else it },
                host.idleShortcutSearch.search(q, prev).let { if (active) StaticResult(3, EmptyResults) else it },
                host.idleAppSearch.search(q, prev),
                host.settingsSearch.search(q, prev),
                host.idleContactSearch.search(q, prev),
            )
            return ResultDispatcher.dispatchOn(CombinedResults(results, this, 0), ResultContexts.DEFAULT)
        }

        if (q.length > prev.length) {
            maxLength = q.length
        }

        val maxLen = maxLength
        val len = q.length
        val prevLen = prev.length
        // Some query lengths and edits wait 500 ms before the search runs
        val skipDelay = (len and (len - 1)) != 0 || (
            if (len == prevLen - 1) abs(len - maxLen) <= 3
            else !q.contains(' ') && len <= 12 || abs(len - prevLen) != 1
        )

        if (!skipDelay) delay(500L)

        host.queryCache.cacheEnabled = !host.contactSearch.canSearch(q)
        host.shortcutSearch.isMuted = !host.suggestions.shouldSuggest(q)

        normalizeQuery(query)

        val results = arrayOf<SearchResult>(
            host.searchEngine.search(q, prev),
            host.usageSearch.search(q, prev),
            host.appSearch.search(q, prev),
            host.contactSearch.search(q, prev),
            host.queryCache.search(q, prev),
            host.suggestionCache.search(q, prev),
            host.extraProvider.search(q, prev),
            host.rawQueryProvider.search(normalizeQuery(query), normalizeQuery(prev)),
            host.shortcutSearch.search(q, prev),
            host.suggestions.search(q, prev),
            host.lowPrioritySearch.search(q, prev),
            host.fallbackSearch.search(q, prev),
            host.finalSearch.search(q, prev),
        )
        return ResultDispatcher.dispatchOn(CombinedResults(results, this, 1), ResultContexts.DEFAULT)
    }

    companion object {
        // Trims the query but keeps a trailing whitespace character
        @JvmStatic
        fun normalizeQuery(raw: String): String {
            val last = if (raw.isEmpty()) null else raw[raw.length - 1]
            val trimmed = raw.trim()
            return if (last != null && last.isWhitespace()) trimmed + last else trimmed
        }

        @JvmStatic
        fun applyHotkeyDefault(list: ItemList) {
            val item = list.firstOrNull { it is ShortcutItem } as? ShortcutItem ?: return
            if (item.highlight == ShortcutHighlight.SE_HI_NONE) {
                item.highlight = ShortcutHighlight.SE_HI_OPEN_HOTKEY
                item.category = item.isSupported()
            }
        }
    }
}
