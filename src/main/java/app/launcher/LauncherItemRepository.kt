package app.launcher

interface LauncherItemRepository {
    fun findUnusedItems(): List<LauncherItem>
}
