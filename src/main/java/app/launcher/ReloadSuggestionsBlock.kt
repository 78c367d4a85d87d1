package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the widget picker's apps with widgets again (after its providers or packages changed), then its rows. */
internal class ReloadSuggestionsBlock(private val item: WidgetSuggestionItem) {
    suspend fun execute() {
        @Suppress("UNCHECKED_CAST")
        item.categories = withContext(Dispatchers.IO) {
            CategorizeWidgetsContinuation(item, null).invokeSuspend(Unit) as List<CategoryEntry>
        }
        val rows = item.onReload() ?: return
        item.items = rows
        item.notifyChanged()
    }
}
