package app.launcher

// Coroutine body: reloads the items from the backend and renders the list again.
internal suspend fun WidgetListState.loadWidgets() {
    // Throws ClassCastException when the runner is not a DaosBackend.
    items = (repository.runner as DaosBackend).collectItems(model)
    val popups = collectPopups()
    screen.render(null, entries = popups)
}
