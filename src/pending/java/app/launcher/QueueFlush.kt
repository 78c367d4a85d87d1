package app.launcher

suspend fun flushQueue(viewModel: SuggestionsProvider) {
    viewModel.run { networkMonitor.awaitConnectivity(); searchEngine.search(searchEngine.query) }
}
