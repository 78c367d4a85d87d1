/*
 * Emits one list to the flow collector for a typed search string, built from a group lookup in the
 * state's owner, which must be a DeepSearchRepository or the cast fails. The lowercased query must
 * contain a dot and whitespace. The part before the first whitespace is matched against each
 * group's query. A match yields a frozen entry from the dispatcher, placed after the state's lazy
 * value when that value is non-null. Any failed step falls through to an empty list.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeepSearchResultLoader(
    private val state: PathEditViewModel,
    private val items: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    // The form Java callers use (a flow block, with its continuation).
    constructor(state: PathEditViewModel, items: String, continuation: Continuation<*>?) : this(state, items)

    override suspend fun invoke(token: FlowCollector<Any?>) {
        val repository = state.owner as DeepSearchRepository
        // Each step returns null on failure, so orEmpty always leaves a list to emit. For example,
        // "Web.G Cats " becomes "web.g cats ", which splits at index 5 into prefix "web.g" and
        // text "cats".
        val result = items.trimStart().lowercase()
            .let { query ->
                // Queries containing a dot are split at the first whitespace into a group key and the search text
                if (!query.contains(".")) return@let null
                val separator = query.indexOfFirst { it.isWhitespace() }
                // With no whitespace there is no result, so "web.g" gives nothing until a space is
                // typed, and "web.g " gives an empty text.
                if (separator == -1) return@let null
                SearchQuery(query.substring(0, separator), query.substring(separator + 1).trimEnd())
            }
            ?.let { parsed ->
                val group = repository
                    .groups
                    .value
                    .find { group -> group.query == parsed.prefix }

                group?.let { DeepSearchMatch(it, parsed.text) }
            }
            ?.let { match ->
                buildList {
                    // The lazy value is read again when added, and is only included while
                    // non-null.
                    val isHidden = state.lazy.value == null
                    if (!isHidden) {
                        add(state.lazy.value)
                    }

                    add(
                        state.dispatcher.newEntry(
                            title = match.text.ifEmpty {
                                // group.kind is passed to getString, so it is a string resource id
                                // whose text fills the format argument.
                                formatResourceText(state.context, R.string.deep_search_result_secondary_text, (state.context as Context).getString(match.group.kind)).toString()
                            },
                            summary = if (match.text.isNotEmpty()) {
                                formatResourceText(state.context, R.string.deep_search_result_secondary_text, (state.context as Context).getString(match.group.kind)).toString()
                            } else {
                                null
                            },
                            isFrozen = true,
                            stableId = 412316860423L,
                            onClick = DeepSearchClick(state, match.group, match.text),
                        )
                    )
                }
            }
            .orEmpty()

        // Exactly one emission per invocation, empty or not.
        token.emit(result)
    }
}

// The string resource with the argument put in.
private fun formatResourceText(context: Any?, res: Int, arg: String): CharSequence = (context as Context).getString(res, arg)
