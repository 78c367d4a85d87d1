/*
 * Runs each typed query through the registry's search providers and returns their combined results
 * as a flow on Dispatchers.Default. An empty trimmed query uses a short provider set with mode 0.
 * Any other query may wait 500 ms, and then the full set runs with mode 1. Preference changes and
 * dispatches are forwarded to every item in host.items as a SearchProvider.
 */
package app.launcher

import android.content.SharedPreferences
import common.UiUtils
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

class SearchQueryHandler(
    val host: ComponentRegistry,
    @JvmField val settings: ProviderInfo,
    val stateHolder: StateHolder
) : SharedPreferences.OnSharedPreferenceChangeListener, LockScreenActionHandler {

    /**
     * Height is the toolbar height plus the toolbar padding; settings must be a LauncherState or
     * the cast throws.
     */
    @JvmField var cache = SpacerItem((settings as LauncherState).let {
        it.toolbarHeight + UiUtils.getDimensionPixelSize(it.context, R.dimen.toolbar_padding_size)
    })
    var query = ""
    var previousQuery = ""
    /**
     * Longest trimmed length since the query was last empty; it is raised only when the query
     * lengthens.
     */
    var maxLength = 0

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, name: String?) {
        host.items.forEach { (it as SearchProvider).onSharedPreferenceChanged(prefs, name) }
    }

    override fun dispatchResult(cb: FontState) {
        host.items.forEach { (it as SearchProvider).dispatchResult(cb) }
    }

    suspend fun updateQuery(raw: String): Flow<List<Any?>> {
        previousQuery = query
        query = raw
        val q = raw.trim()
        val prev = previousQuery.trim()

        if (q.isEmpty()) {
            maxLength = 0
            val active = (stateHolder as? ActiveState)?.isActive() == true
            // With an active ActiveState, itemProvider2 replaces iconProvider2, and the shortcut
            // action result is swapped for an adapter over EmptyLists.EMPTY.
            val results = arrayOf<Any?>(
                host.saveEntryResolver.search(q, prev),
                host.itemProvider.search(q, prev),
                if (active) host.itemProvider2.search(q, prev) else host.iconProvider2.search(q, prev),
                host.shortcutActionProvider.search(q, prev).let { if (active) SuspendFunctionAdapter(3, EmptyLists.EMPTY) else it },
                host.secondaryProvider.search(q, prev),
                host.pathEditViewModel.search(q, prev),
                host.lazyServiceHost.search(q, prev),
            )
            return CombinedResults(results, this, 0).flowOn(Dispatchers.Default)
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

        // Only power-of-two lengths can wait: "ab cd ef" (8) typed from 7 chars has a space and
        // changed by one, so it waits; "abcdefgh" skips.
        if (!skipDelay) delay(500L)

        // lazyServiceHost is disabled when contactSearchProvider can search the query; both flags
        // are set before the searches below.
        host.lazyServiceHost.enabled = !host.contactSearchProvider.canSearch(q)
        host.shortcutSearchProvider.enabled = host.suggestionsProvider.shouldSuggest(q)

        normalizeQuery(query)

        // iconProvider alone gets normalized text that keeps a trailing whitespace character; the
        // rest get trimmed text.
        val results = arrayOf<Any?>(
            host.pathEditViewModel2.search(q, prev),
            host.saveEntryResolver.search(q, prev),
            host.primaryProvider.search(q, prev),
            host.contactSearchProvider.search(q, prev),
            host.resourceProvider.search(q, prev),
            host.itemProvider.search(q, prev),
            host.itemProvider2.search(q, prev),
            host.iconProvider.search(normalizeQuery(query), normalizeQuery(prev)),
            host.shortcutRepository.search(q, prev),
            host.shortcutActionProvider.search(q, prev),
            host.suggestionsProvider.search(q, prev),
            host.itemProvider3.search(q, prev),
            host.itemProvider4.search(q, prev),
            host.shortcutSearchProvider.search(q, prev),
        )
        return CombinedResults(results, this, 1).flowOn(Dispatchers.Default)
    }

    companion object {
        // Trims the query but keeps a trailing whitespace character
        @JvmStatic
        fun normalizeQuery(raw: String): String {
            // For example, "  foo  " gives "foo " and "   " gives " "; empty input stays empty.
            val last = if (raw.isEmpty()) null else raw[raw.length - 1]
            val trimmed = raw.trim()
            return if (last != null && last.isWhitespace()) trimmed + last else trimmed
        }

        @JvmStatic
        fun applyHotkeyDefault(list: ItemList) {
            // Only the first SearchHintItem counts, and only a SE_HI_NONE type is replaced, with
            // its text recomputed.
            val item = list.firstOrNull { it is SearchHintItem } as? SearchHintItem ?: return
            if (item.type == ShortcutHighlight.SE_HI_NONE) {
                item.type = ShortcutHighlight.SE_HI_OPEN_HOTKEY
                item.text = item.resolveText()
            }
        }
    }
}
