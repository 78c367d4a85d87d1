package app.launcher

import java.util.ArrayList

suspend fun refreshAppDrawer(searchItem: SearchItem) {
    val recentApps = ArrayList<LauncherItem>()
    val itemFlow = searchItem.repository.itemDao().observeItems()
    itemFlow.collect(ItemCollector(recentApps, 2, searchItem))

    if (searchItem.resultState.items.size <= 1) {
        searchItem.reload()
    }

    searchItem.isLoading = false
}
