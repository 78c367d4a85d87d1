package app.launcher

class UpdateStateCollector(
    private val updateState: UpdateStateHolder,
    private val updateOptionsCollector: OptionsCollector,
) {

    suspend fun collect() {
        val iconStore = updateState.iconStore
        iconStore.resetIcon(
            result = updateState.source,
            optionsCollector = updateOptionsCollector,
            isRefresh = false
        )
    }
}
