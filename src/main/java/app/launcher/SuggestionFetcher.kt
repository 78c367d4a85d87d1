/*
 * Feeds a flow of search suggestions. It first emits an empty list. For a non-blank query it then
 * runs one search through the Sesame frontend, bridging its callback into the coroutine with
 * suspendCoroutine. It resolves the returned suggestions into items and emits them as a second
 * list.
 */
package app.launcher

import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionFetcher(
  private val query: String?,
  private val environment: ShortcutSearchProvider,
) : suspend (FlowCollector<Any?>) -> Unit {
  // The form Java callers use (a flow block, with its continuation).
  constructor(query: String?, environment: ShortcutSearchProvider, continuation: Continuation<*>?) : this(query, environment)

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    val result = object : SuspendAction {
      override suspend fun invoke(value: Any?): Any? = collector.emit(value)
    }
    val source = environment.source as ActiveState
    result.invoke(emptyList<Any>())
    // When the query is reported blank, collection ends after the single empty emission.
    if (Trimmer.isBlank(query)) return

    // Resumed by the callback while the search source is active, else at once with no results
    val searchResults = suspendCoroutine<SearchResults?> { continuation ->
      if (source.isActive()) {
        SesameFrontend.search(
          query,
          0,
          8,
          true,
          SearchCallbackAdapter(continuation),
          4
        )
      } else continuation.resume(null)
    }

    val suggestions = searchResults?.suggestions?.mapNotNull {
      // With showAll set, every suggestion is resolved; otherwise entries typed "suggestion" are
      // skipped. A null resolve result also drops the item.
      val resolvedShortcut = when {
        environment.showAll -> source.resolve(it)
        !StringUtils.equals(it.type, "suggestion") -> source.resolve(it)
        else -> null
      }
      resolvedShortcut?.let { SearchSuggestionItem(environment.context, it) }
    }

    // A null search result, as when the source was inactive, makes the second emission an empty
    // list.
    result.invoke(suggestions ?: emptyList<Any>())
  }
}
