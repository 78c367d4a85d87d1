package app.launcher

/** The items an editor's section offers, picked from all the launcher's items. */
interface SectionItems {
    suspend fun loadItems(allItems: ArrayList<LauncherItem>): List<LauncherItem>
}
