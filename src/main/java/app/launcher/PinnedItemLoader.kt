package app.launcher

/** Loads the items pinned inside an item (the child items its pop-up lists). */
interface PinnedItemLoader {
    suspend fun loadChildren(item: LauncherItem): Collection<LauncherItem>
}
