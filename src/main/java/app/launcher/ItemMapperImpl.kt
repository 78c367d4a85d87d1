package app.launcher

import android.view.View
import common.AppListRepository
import common.IconProvider
import common.IconSizeConfigImpl
import common.LaunchSource
import common.PopupDependencies
import common.UsageTracker

/**
 * Gives app rows their icon (the icon provider's, made again on each map so a changed icon shows), the count of the
 * app's notifications while its dot shows (the notification settings' dot for the app) and what they run: a tap starts
 * the app's item through the launch controller (and counts the launch), a long press opens the app's options.
 */
class ItemMapperImpl(
    @JvmField val appRepository: AppListRepository,
    @JvmField val iconProvider: IconProvider,
    @JvmField val iconSizeConfig: IconSizeConfigImpl,
    @JvmField val usageTracker: UsageTracker,
    @JvmField val popups: PopupDependencies,
    @JvmField val notificationSettings: NotificationSettings,
    private val launcher: kotlin.Lazy<LaunchController>,
    private val items: ItemStore,
) : ItemMapper {

    override fun map(item: ListItem): ListItem {
        if (item !is AppShortcutItem) return item
        val mapped = item.copy()
        mapped.labelHidden = item.labelHidden
        mapped.icon = iconProvider.getIcon(item.app.key)
        mapped.mapper = this
        val dot = notificationSettings.findDot(PackageUser(item.app.packageName, item.app.user))
        mapped.notificationCount = if (dot?.summary != null) dot.entries.size else 0
        return mapped
    }

    fun launch(app: AppListRepository.App, view: View?, row: LaunchCallback): Boolean {
        val item = AppListRepository.storedItem(items, app.key)
        item?.startItem(launcher.value, view, row)
        val started = item != null || appRepository.launch(app.key, view)
        if (started) usageTracker.recordLaunch(app.key, LaunchSource.HOME)
        return started
    }

    fun showOptions(app: AppListRepository.App, view: View): Boolean {
        val popup = popups.current ?: return false
        popup.showAppOptions(app)
        return true
    }

    /** Opens the options of a stored item (a pinned shortcut). */
    fun showOptions(item: LauncherItem): Boolean {
        val popup = popups.current ?: return false
        popup.showOptions(item)
        return true
    }
}
