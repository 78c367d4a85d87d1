package app.launcher

internal class ItemsRefresher(
    private val source: ItemSource,
    private val isEnabled: Boolean,
    private val showIcons: Boolean,
    private val showLabels: Boolean,
    private val columns: Int,
    private val sortOrder: LauncherItem,
    private val filter: ItemFilter,
    private val timestamp: Long
) {
    suspend operator fun invoke() {
        withContext(
            AppDispatchers.background,
            DatabaseTransactionLambda(
                source,
                isEnabled,
                showIcons,
                showLabels,
                columns,
                sortOrder,
                filter,
                timestamp
            )
        )
    }
}
