package app.launcher

import java.io.IOException

/**
 * The web search row for the query, then a row for each suggestion of the selected web suggestions engine; a
 * suggestion's row searches the web for it. While the engine cannot be reached, only the web search row.
 */
fun SuggestionsProvider.webSearchRows(query: String, webSearchRow: ActionItem): SuspendHandler =
    SuspendFunctionAdapter {
        val suggestions = try {
            webSearchSuggestionsSource?.fetchSuggestions(query) ?: emptyList()
        } catch (e: IOException) {
            emptyList()
        }
        val suggestionRows = suggestions.filterIsInstance<WebSearchLink>().map { link ->
            coroutineScopeHolder.newEntry(link.query, null, false, 0L, { searchWeb(link.query) })
        }
        this(listOf(webSearchRow) + suggestionRows)
    }
