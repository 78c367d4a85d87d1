package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * The shortcuts of one activity of an app, as one row of an editor: its title, its icon (drawn by [iconLoader]), the
 * activity's class and the store of the shortcuts. It starts nothing itself.
 */
class ActivityShortcutItem(
    id: Int,
    title: String,
    @JvmField val iconRes: Int,
    @JvmField val iconLoader: IndexMover,
    host: LauncherHost,
    @JvmField val activityClassName: String,
    parent: LauncherItem?,
    type: Int,
    collapsed: Boolean,
    dependencies: FirstValue,
    @JvmField val shortcutProvider: ItemStore,
) : LauncherItem(host, ItemKey(id, type), title, WordBreaker.plainText(title), CommandData(iconRes), 0,
    dependencies) {

    override fun startItem(request: LaunchRequest, view: View?, callback: LaunchCallback?, bundle: Bundle?) {
    }

    override suspend fun fetchIcon(context: Context, shouldBadge: Boolean): Drawable? =
        iconLoader.invoke(context) as Drawable?
}
