/*
 * Supplies web search suggestions, offered only while a web search engine is selected and the
 * query isn't filtered out. The enabled flag is read at construction and is refreshed by the
 * preference listener when the engine key changes. The Data Saver flag is computed from the
 * connectivity manager at construction and recomputed on demand. fetchSuggestions only suspends
 * for a debounce interval that depends on how the query relates to the previous one.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WebSuggestionsProvider(
    val context: Context,
    val settingsStore: ErrorHandler,
    val webSearchSource: WebSearchSuggestionsSource,
    val networkMonitor: ConnectivityNetworkMonitor,
    scope: ContactSearchSettingsStore,
    val searchEngine: SearchFragment,
    val coroutineScope: CoroutineScopeHolder
) : SuggestionsProviderBase() {

    val scope: CoroutineScope = scope

    var webSuggestionsEnabled = webSearchSource.hasSelectedEngine

    var suggestions: List<Any?> = emptyList()

    // 3 is RESTRICT_BACKGROUND_STATUS_ENABLED: Data Saver blocks background data for this app
    var dataSaverActive = BuildFlags.dataSaverSupported && networkMonitor.connectivityManager.isActiveNetworkMetered &&
            networkMonitor.connectivityManager.restrictBackgroundStatus == 3

    /**
     * NONE mode adds no locking, so the first access to either lazy must not race.
     */
    val meteredState = lazy(LazyThreadSafetyMode.NONE, SuggestionsLambda(this, 1))

    val suggestionsState = lazy(LazyThreadSafetyMode.NONE, SuggestionsLambda(this, 0))

    /**
     * Wraps the query work, with both the current and the previous query, in an adapter instead of
     * running it here.
     */
    override fun querySuggestions(query: String, lastQuery: String): SuspendFunctionAdapter =
        SuspendFunctionAdapter(QuerySuggestionsCoroutine(this, query, lastQuery))

    override fun shouldSuggest(query: String): Boolean =
        webSuggestionsEnabled && !SuggestionFilter.isIgnored(query)

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE") {
            webSuggestionsEnabled = webSearchSource.hasSelectedEngine
        }
    }

    fun refreshDataSaverState(): Boolean {
        // With the flag off the recomputed value would be false anyway, so the work is skipped
        // unless a stale true must be cleared.
        if (BuildFlags.dataSaverSupported || dataSaverActive) {
            dataSaverActive = BuildFlags.dataSaverSupported && networkMonitor.connectivityManager.isActiveNetworkMetered &&
                    networkMonitor.connectivityManager.restrictBackgroundStatus == 3
        }
        return dataSaverActive
    }

    // Debounce: short queries and one-character edits wait longer, except at every fifth character
    suspend fun fetchSuggestions(query: String, baseQuery: String) {
        delay(50L)
        val length = query.length
        // Length 12 against a base of 11 waits 400 ms in total; length 14 against 13 gives (15 % 5
        // == 0), so it waits only 50 ms; any query under 7 characters always waits 400 ms.
        if (length < 7 || abs(length - baseQuery.length) <= 1 && (length + 1) % 5 != 0) {
            delay(350L)
        }
    }

    companion object
}
