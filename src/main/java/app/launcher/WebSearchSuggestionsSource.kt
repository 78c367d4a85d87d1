/*
 * Turns typed text into web search suggestions from the engine chosen in preferences, each paired
 * with a link built by formatting the engine's title with the encoded text. The selected engine is
 * rebuilt from the stored int whenever the engine or address key changes. The disabled-engine list
 * is read at construction and again by reloadDisabledEngines.
 */
package app.launcher

import android.content.SharedPreferences
import android.net.Uri
import dralalio.launcher.R

class WebSearchSuggestionsSource(
        private val prefs: SharedPreferences,
        private val client: NetworkClient,
        private val marker: Marker8
) : SharedPreferences.OnSharedPreferenceChangeListener, OnboardingStore {

    /**
     * Ids of engines to skip. fetchSuggestions returns nothing while the selected engine's id is
     * listed here.
     */
    private var disabledEngines: List<Any?> = emptyList()
    var selectedEngine: MenuEntry? = null

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
        // A missing key reads as -1, which builds the disable option, so hasSelectedEngine starts
        // false.
        selectedEngine = createEngine(prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
        (marker as PreferenceReader).listeners.add(this)
        val engines = (marker as PreferenceReader).readList("disabled_web_search_suggestion_engines")
        disabledEngines = engines ?: disabledEngines

    }

    val hasSelectedEngine: Boolean
        get() {
            val engine = selectedEngine
            // The id -1 marks the disable option. For example, a stored value of -1 builds
            // EngineOption(-1, …), and this returns false.
            return engine?.id != null && engine.id != -1
        }

    /**
     * An unknown type gives null, which fetchSuggestions treats as no engine.
     */
    fun createEngine(type: Int): MenuEntry? {
        return when (type) {
            0 -> PrimarySuggestionEngine(client)

            1 -> SecondarySuggestionEngine(client)

            -1 -> EngineOption(-1,
                    R.string.disable_web_search_suggestions_option, R.drawable.ic_ip_act_prohibit, R.color.grey_600, "", "")

            else -> null
        }
    }

    suspend fun fetchSuggestions(criteria: String): List<Suggestion> {
        val engine = selectedEngine
        if (engine == null || !hasSelectedEngine || disabledEngines.contains(engine.id)) return emptyList()
        val current = selectedEngine
        // Link that searches the typed text itself with the selected engine
        val searchLink = if (current != null && hasSelectedEngine) {
            // The criteria are trimmed before encoding. Only this link's query is used, to filter
            // the results.
            Suggestion(criteria, String.format(current.title, Uri.encode(criteria.trim())))
        } else {
            null
        }
        @Suppress("UNCHECKED_CAST")
        val suggestions = engine.resolve(criteria) as List<String>
        // Filtering runs before distinct and keeps the order. For example, ["cat", "cats", "cat"]
        // with a link query of "cat" yields only "cats".
        return suggestions
            .asSequence()
            .filter { it != searchLink?.query }
            .distinct()
            .map { Suggestion(it, String.format(engine.title, Uri.encode(it))) }
            .toList()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE" || key == WebSuggestionEngine.ADDRESS_KEY) selectedEngine = createEngine(prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
    }

    /**
     * Unlike init, a null read here clears the list instead of keeping the old one.
     */
    fun reloadDisabledEngines() {
        val engines = (marker as PreferenceReader).readList("disabled_web_search_suggestion_engines")
        disabledEngines = engines ?: emptyList()
    }
}
