/*
 * Calls AwaitNetworkCoroutine with the network monitor, then reruns the engine's current query.
 */
package app.launcher

suspend fun flushQueue(viewModel: WebSuggestionsProvider) {
    viewModel.run { AwaitNetworkCoroutine(networkMonitor); searchEngine.search(searchEngine.query) }
}
