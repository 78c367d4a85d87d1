package app.launcher

/** Collects the suggestions whose query contains the normalized text into [results]; repeats are kept only if [duplicate]. */
class SuggestionCollector(
    private val normalized: String,
    private val results: MutableList<Suggestion>,
    private val duplicate: Boolean,
) {
    fun accept(candidate: Suggestion) {
        if (!candidate.query.contains(normalized, ignoreCase = true)) return
        if (!duplicate && results.any { it.query == candidate.query }) return
        results += candidate
    }
}
