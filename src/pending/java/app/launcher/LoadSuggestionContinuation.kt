/*
 * Finds the item for a package name through the listener and hands it to the collector as a
 * one-element list.
 */
package app.launcher

import java.util.Collections

class LoadSuggestionContinuation : Suggestions {

    private val listener: PackageProvider
    private val itemId: String
    private val supportMessage: String

    constructor(listener: PackageProvider, packageName: String, versionName: String) {
        this.listener = listener
        itemId = packageName
        supportMessage = versionName
    }

    override suspend fun execute(collector: ItemsCollector) {
        val item = listener.findItem(itemId)
        // When no item is found, the collector is still called, with an empty list.
        collector.handleItems(if (item != null) Collections.singletonList(item) else listOf<ListItem>())
    }
}
