package app.launcher

import android.net.Uri

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.flow.FlowCollector

class QuerySuggestionsCoroutine(
  private val state: SuggestionsProviderBase,
  private val query: String,
  private val sourceTag: String
) {

  // query suggestions and update the list
  suspend fun querySuggestions(collector: FlowCollector<List<ListItem>>) {
    // create a web search suggestions list
    val selectedEngine = state.webSearchSource.selectedEngine
    val source = if (selectedEngine == null || !state.webSearchSource.hasSelectedEngine()) {
      null
    } else {
      // this is the search url, which differs per search engine
      val searchRequest = String.format(
        selectedEngine.title,
        Uri.encode(
          SuggestionFilter.filter(query).toString()
        )
      )
      Suggestion(query, searchRequest)
    }
    if (source == null) {
      // no web source
      collector.emit(emptyList())
      return
    } else if (state.suggestions.isNotEmpty()) {
      val suggestion = state.suggestions.first().entry.query
      if (suggestion.isEmpty() || query.isEmpty() || suggestion[0].lowercaseChar() != query[0]
            .lowercaseChar()
      ) {
        // the stored suggestions start with another character than the query, drop them
        state.suggestions = emptyList()
      }
    }
    val item2 = state.itemFactory.create(
            title = source.query,
            clickable = true,
            id = 412316860424L,
            onClick = ClickActionHandler(state, source.title, 4))

    // create updated results and update list
    collector.emit(buildList {
      // add the main query and keep it at first
      add(state.query.value)
      // add web suggestions
      add(item2)
      if (state.meteredState) {
        // add metered suggestions message
        add(state.sourceTag.value)
      } else {
        // add web suggestions
        addAll(state.suggestions)
      }
    })

    if (state.meteredState) {
      state.suggestions = emptyList()
      return
    }
    state.throttleQuery(query, sourceTag)

    // fetch the web suggestions; a failed connection is reported as an extra item
    val result = try {
      Result.success(
        state.webSearchSource.fetchSuggestions(query).take(4).map { suggestion ->
          state.itemFactory.create(
                  title = suggestion.query,
                  clickable = true,
                  id = ItemIds.counter.getAndIncrement(),
                  onClick = ClickActionHandler(state, suggestion.title, 4))
        })
    } catch (e: ServerConnectionException) {
      Result.failure(e)
    }

    // update list
    collector.emit(buildList {
      add(state.query.value)
      add(item2)
      result.onSuccess {
        state.suggestions = it
        addAll(it)
      }
      result.onFailure { e ->
        add(state.itemFactory.create(
                titleRes = R.string.web_suggestions_data_saver_enabled_less_results,
                subtitleRes = R.string.button_tap_to_learn_more,
                iconRes = R.drawable.ic_ip_act_no_internet_connection,
                clickable = true,
                id = 412316860429L,
                onClick = ClickActionHandler(state, e as ServerConnectionException, 3)))
      }
    })
  }
}
