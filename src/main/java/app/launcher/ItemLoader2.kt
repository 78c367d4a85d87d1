package app.launcher

abstract class ItemLoader {
    open suspend fun loadItems(category: String, items: Collection<SubscriptionItem>) {
        // Throws ClassCastException unless this loader is an AppDatabase2.
        val dao = this as AppDatabase2
        // The category query runs first, then the one for the items
        dao.database.runWithLifecycle(QueryTask(dao, 1, category))
        dao.database.runWithLifecycle(QueryTask(dao, 0, items))
    }
}
