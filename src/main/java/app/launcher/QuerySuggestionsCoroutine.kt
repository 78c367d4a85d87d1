package app.launcher

import android.net.Uri

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

class QuerySuggestionsCoroutine(
  private val state: WebSuggestionsProvider,
  private val query: String,
  private val sourceTag: String
) : suspend (SuspendAction) -> Unit {

  // query suggestions and update the list
  override suspend fun invoke(collector: SuspendAction) {
    // create a web search suggestions list
    val selectedEngine = state.webSearchSource.selectedEngine
    val source = if (selectedEngine == null || !state.webSearchSource.hasSelectedEngine) {
      null
    } else {
      // this is the search url, which differs per search engine
      val searchRequest = String.format(
        selectedEngine.title,
        Uri.encode(
          SuggestionFilter.filter(query).toString()
        )
      )
      // The engine title is the format pattern; the encoded, filtered query fills its placeholder.
      Suggestion(query, searchRequest)
    }
    if (source == null) {
      // no web source
      collector.emit(listOf(state.deviceWebSearchRow(query)))
      // Without an engine only the device row is emitted and nothing is fetched.
      return
    } else if (state.suggestions.isNotEmpty()) {
      // Assumes the first stored suggestion is an ActionItem; any other type throws
      // ClassCastException.
      val suggestion = (state.suggestions.first() as ActionItem).title.toString()
      // Only the first character is compared, ignoring case: stored "Apple" survives query "ax"
      // but not "b". An empty side always clears them.
      if (suggestion.isEmpty() || query.isEmpty() || suggestion[0].lowercaseChar() != query[0]
            .lowercaseChar()
      ) {
        // the stored suggestions start with another character than the query, drop them
        state.suggestions = emptyList()
      }
    }
    val item2 = state.coroutineScope.createDecoItem(
            string = source.query,
            id = 412316860424L,
            onClick = ClickActionHandler(state, source.title, 4))

    // create updated results and update list
    collector.emit(buildList<Any?> {
      // add the main query and keep it at first
      add(state.suggestionsState.value)
      // add web suggestions
      add(item2)
      if (state.refreshDataSaverState()) {
        // add metered suggestions message
        add(state.meteredState.value)
      } else {
        // add web suggestions
        addAll(state.suggestions)
      }
    })

    // Data saver drops cached suggestions and skips the network request.
    if (state.dataSaverActive) {
      state.suggestions = emptyList()
      return
    }
    state.fetchSuggestions(query, sourceTag)

    // fetch the web suggestions; a failed connection is reported as an extra item
    val result = try {
      // At most four results, each with a fresh id from the shared counter.
      kotlin.Result.success(
        state.webSearchSource.fetchSuggestions(query).take(4).map { suggestion ->
          state.coroutineScope.createDecoItem(
                  string = suggestion.query,
                  id = HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
                  onClick = ClickActionHandler(state, suggestion.title, 4))
        })
    } catch (e: ServerConnectionException) {
      // Only connection failures are caught; other exceptions leave invoke.
      kotlin.Result.failure(e)
    }

    // update list
    collector.emit(buildList<Any?> {
      add(state.suggestionsState.value)
      add(item2)
      // A failure keeps the previous suggestions for the next first-character check.
      result.onSuccess {
        state.suggestions = it
        addAll(it)
      }
      result.onFailure { e ->
        add(state.coroutineScope.createDecoItem(
                stringRes = R.string.web_suggestions_data_saver_enabled_less_results,
                descriptionRes = R.string.button_tap_to_learn_more,
                iconRes = R.drawable.ic_ip_act_no_internet_connection,
                id = 412316860429L,
                onClick = ClickActionHandler(state, e as ServerConnectionException, 3)))
      }
    })
  }
}
