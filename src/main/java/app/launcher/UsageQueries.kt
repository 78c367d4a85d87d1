package app.launcher

/** The launcher items' usage, read from the usage table (Oc). */
object UsageQueries {
    /** The items used most often in the last [period] ms (those [filter] accepts, when given), at most [limit]. */
    @JvmStatic
    fun mostUsed(repository: UsageHolder, period: Long, filter: ((LauncherItem) -> Boolean)?, limit: Int): Ranking {
        val store = repository.items
        val items = ArrayList<LauncherItem>()
        repository.usageDao.connection.query(
            "SELECT item_id, item_type FROM Oc WHERE date >= ? GROUP BY item_id, item_type ORDER BY COUNT(*) DESC",
            arrayOf<Any>(System.currentTimeMillis() - period),
        ).use { cursor ->
            while (items.size < limit && cursor.moveToNext()) {
                val item = store.findItem(ItemKey(cursor.getInt(0), cursor.getInt(1)), true) ?: continue
                if (filter == null || filter(item)) items.add(item)
            }
        }
        return Ranking(items)
    }

    class Ranking(private val items: List<LauncherItem>) {
        fun items(): List<LauncherItem> = items
    }
}
