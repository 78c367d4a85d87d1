package app.launcher

/** Loads the widget picker's rows again (after its providers or packages changed). */
internal class ReloadSuggestionsBlock(private val item: WidgetSuggestionItem) {
    suspend fun execute() {
        val rows = item.onReload() ?: return
        item.items = rows
        item.notifyChanged()
    }
}
