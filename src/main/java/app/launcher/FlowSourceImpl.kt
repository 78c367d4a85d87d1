package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The source of the items' icons the searches show: loads an item's own icon (badged or not), and keeps the custom
 * icons chosen for items (an item whose choice changes loads its icon anew).
 */
class FlowSourceImpl(@JvmField val context: Context) : FlowSource, DataFetcher {
    /** The custom icons chosen, by the item's key. */
    @JvmField
    val customIcons = HashMap<ItemKey, OptionsCollector>()

    suspend fun resetCustomIcon(item: LauncherItem, badged: Boolean): Drawable =
        if (badged) item.loadBadgedIcon(context) else item.loadIcon(context)

    override suspend fun resetIcon(result: LauncherItem, optionsCollector: OptionsCollector?, isRefresh: Boolean) {
        val item = result
        val choice = optionsCollector
        val badged = isRefresh
        synchronized(customIcons) {
            if (choice == null) customIcons.remove(item.itemKey) else customIcons[item.itemKey] = choice
        }
        item.iconDrawable = null
        item.badgedIconDrawable = null
        if (badged) item.loadBadgedIcon(context) else item.loadIcon(context)
    }
}
