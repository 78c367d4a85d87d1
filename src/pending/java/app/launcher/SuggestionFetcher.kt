package app.launcher

import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlin.coroutines.suspendCoroutine

private suspend inline fun SuggestionFetcher(
  query: String?,
  environment: ShortcutSearchProvider,
  result: SuspendAction
) {
  result.invoke(emptyList())
  if (Trimmer.isBlank(query)) return

  // Only resumed by the callback once the search source is active
  val searchResults = suspendCoroutine<SearchResults?> { continuation ->
    if (environment.source.isActive()) {
      SesameFrontend.search(
        query,
        0,
        8,
        true,
        SearchCallbackAdapter(continuation),
        4
      )
    }
  }

  val suggestions = searchResults?.suggestions?.mapNotNull {
    val resolvedShortcut = when {
      environment.showAll -> environment.source.resolve(it)
      !StringUtils.equals(it.type, "suggestion") -> environment.source.resolve(it)
      else -> null
    }
    resolvedShortcut?.let { SearchSuggestionItem(environment.context, it) }
  }

  result.invoke(suggestions ?: emptyList())
}
