package app.launcher

import android.view.View
import common.AppListRepository
import common.IconProvider
import common.IconSizeConfigImpl
import common.LaunchSource
import common.PageNavigator
import common.PopupDependencies
import common.UsageTracker

/**
 * Gives app rows their icon (the icon provider's, made again on each map so a changed icon shows), the count of the
 * app's notifications while its dot shows (the notification settings' dot for the app) and what they run: a tap starts
 * the app (and counts the launch; one from the search page is also stored for the search's own rows), a long press
 * opens the app's options.
 */
class ItemMapperImpl(
    @JvmField val appRepository: AppListRepository,
    @JvmField val iconProvider: IconProvider,
    @JvmField val iconSizeConfig: IconSizeConfigImpl,
    @JvmField val usageTracker: UsageTracker,
    @JvmField val popups: PopupDependencies,
    @JvmField val notificationSettings: NotificationSettings,
    private val navigator: kotlin.Lazy<PageNavigator>,
    private val usageHolder: UsageHolder,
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

    fun launch(app: AppListRepository.App, view: View?): Boolean {
        val started = appRepository.launch(app.key, view)
        if (started) usageTracker.recordLaunch(app.key, LaunchSource.HOME)
        if (started && navigator.value.currentPage() == PageType.SEARCH) {
            usageHolder.recordLaunch(Destination.SEARCH, app)
        }
        return started
    }

    fun showOptions(app: AppListRepository.App, view: View): Boolean {
        val popup = popups.current ?: return false
        popup.showAppOptions(app)
        return true
    }
}
