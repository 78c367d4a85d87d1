package app.launcher

import android.content.Context
import common.AppListRepository

/**
 * A rename of an item: the name the user gave it (null: its own name again), and what the rename is carried out
 * with: the item and label stores (the app list), the icon store, who is told, and the scope the work runs in.
 */
class RenameRequest(
    @JvmField val item: LauncherItem,
    @JvmField val alternativeTitle: String?,
    @JvmField val context: Context,
    @JvmField val itemStore: Any?,
    @JvmField val labelStore: Any?,
    @JvmField val iconStore: Any?,
    @JvmField val notifier: Any?,
    @JvmField val workScope: Any?,
)

/** Carries out the rename: the app list shows the app under its new name (it reloads and tells its observers). */
fun loadOnce(request: RenameRequest) {
    (request.labelStore as AppListRepository).setLabel((request.item as ColorItem).appKey(), request.alternativeTitle)
}
