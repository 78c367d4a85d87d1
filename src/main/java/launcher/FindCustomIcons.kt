package launcher

import app.launcher.ItemKey
import app.launcher.ItemStore
import app.launcher.LauncherItem
import kotlinx.coroutines.CoroutineScope

/** The items whose custom icon was taken from one of the icon packs (the source of their CustomIcon rows). */
internal fun findCustomIcons(fetcher: DataFetcher, iconPacks: List<String>): suspend (CoroutineScope) -> List<LauncherItem> = {
    val keys = ArrayList<ItemKey>()
    val packs = iconPacks.joinToString { "?" }
    fetcher.transactionRunner.database.query("SELECT item_id, item_type FROM CustomIcon WHERE source_ippn IN ($packs)",
        iconPacks.toTypedArray<Any?>()).use { cursor ->
        while (cursor.moveToNext()) {
            keys += ItemKey(cursor.getInt(0), cursor.getInt(1))
        }
    }
    @Suppress("UNCHECKED_CAST")
    ((fetcher.settings as ItemStore).findItems(keys, false) as List<LauncherItem>)
}
