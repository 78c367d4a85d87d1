/*
 * Builds the widget set on the Default dispatcher, then passes it to updateFeeds with empty app
 * and custom lists.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectSetCoroutine(private val controller: FeedManager) {

    suspend fun execute() {
        val widgetItems = withContext(Dispatchers.Default) {
            controller.createWidgetsSet()
        }
        controller.updateFeeds(
            appItems = emptyList(),
            widgetItems = widgetItems,
            customItems = emptyList()
        )
    }
}
