package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/** A launcher item that starts an app's activity (the intent's component) for the item's user. */
open class ActivityRequest(
    host: LauncherHost,
    itemKey: ItemKey,
    title: String,
    dataSource: AppCategory,
    orderedLabel: OrderedLabel,
    slotIndex: Int,
    dependencies: FirstValue,
    @JvmField val intent: Intent,
) : AppConfig(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies) {

    /** The activity the item starts, for the item's user. */
    @JvmField
    val componentUser = ComponentUser(intent.component ?: android.content.ComponentName(host.packageName, ""), host.user)

    /** The activity the item starts, as the icon editors read it. */
    class Activity(@JvmField val componentName: android.content.ComponentName)

    @JvmField
    val activity = Activity(componentUser.component)

    /** The activity's info as far as the item knows it (its package and class). */
    @JvmField
    val activityInfo: android.content.pm.ActivityInfo = android.content.pm.ActivityInfo().apply {
        packageName = componentUser.component.packageName
        name = componentUser.component.className
    }

    /** The app's flags, its usage priority and whether it is a default app, as the app list loader sets them. */
    @JvmField
    var activityFlags: Long = 0L

    /** The flags as an editor reads them (bit 0x1000: the activity's shortcuts are shown collapsed). */
    val flags: Int get() = activityFlags.toInt()

    /** The groups of activities the item belongs to (activities sharing a bit are edited together). */
    @JvmField
    var groupMask: Long = 0L

    @JvmField
    var priority: Int = 0

    @JvmField
    var isDefault: Boolean = false

    override fun startItem(request: LaunchRequest, view: View?, callback: LaunchCallback?, bundle: Bundle?) {
        val component = intent.component ?: return
        val launcherApps = appContext.getSystemService(LauncherApps::class.java) ?: return
        val bounds = view?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            Rect(location[0], location[1], location[0] + it.width, location[1] + it.height)
        }
        try {
            launcherApps.startMainActivity(component, host.user, bounds, bundle)
        } catch (e: ActivityNotFoundException) {
            Dialogs.showMessage(appContext, dralalio.launcher.R.string.error_unknown, this, 0)
        } catch (e: SecurityException) {
            Dialogs.showMessage(appContext, dralalio.launcher.R.string.error_unknown, this, 0)
        }
    }

    override suspend fun fetchIcon(context: Context, shouldBadge: Boolean): Drawable? {
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return null
        val info = launcherApps.resolveActivity(intent, host.user) ?: return null
        val icon = info.getIcon(0) ?: return null
        return if (shouldBadge) context.packageManager.getUserBadgedIcon(icon, host.user) else icon
    }
}
