package app.launcher

import android.app.SearchManager
import android.content.Intent
import common.UiUtils
import dralalio.launcher.R

/** While no suggestions engine is selected: the row that searches the web for the query with the device's web search. */
fun WebSuggestionsProvider.deviceWebSearchRow(query: String): ActionItem =
    coroutineScope.newEntry(query.trim(), context.getText(R.string.search_web), onClick = {
        val intent = Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query.trim())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        UiUtils.startActivitySafely(context, intent, null)
    })
