package app.launcher

import android.app.ActivityManager
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import java.io.File
import java.util.UUID

/**
 * The secret commands' helper on the home screen: settings switches, caches, and dialogs and copies of debugging
 * information.
 */
class CacheHolder(private val activity: HomeActivity) {

    private val prefs: SharedPreferences = @Suppress("DEPRECATION") android.preference.PreferenceManager.getDefaultSharedPreferences(activity)

    private fun toast(text: CharSequence) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

    private fun toast(@StringRes textRes: Int, vararg args: Any) = toast(activity.getString(textRes, *args))

    private fun toggle(key: String, default: Boolean): Boolean {
        val enabled = ViewSettings.getBoolean(prefs, key, default)
        toast(if (enabled) "\u2705 $key" else "\u274c $key")
        return enabled
    }

    private fun showInfo(@StringRes titleRes: Int, text: CharSequence) = showInfo(activity.getString(titleRes), text)

    private fun showInfo(title: String, text: CharSequence) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .setNeutralButton(android.R.string.copy) { _, _ -> copy(title, text) }
            .show()
    }

    private fun copy(label: String, text: CharSequence) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        toast(R.string.dialog_debug_copied_text_confirmation)
    }

    private fun copy(@StringRes labelRes: Int, text: CharSequence) = copy(activity.getString(labelRes), text)

    private fun deleteContents(dir: File?): Int {
        var count = 0
        dir?.listFiles()?.forEach { file -> if (file.deleteRecursively()) count++ }
        return count
    }

    private fun settingsDump(): String =
        prefs.all.entries.sortedBy { it.key }.joinToString("\n") { "${it.key} = ${it.value}" }

    private fun deviceInfo(): String {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        return activity.getString(
            R.string.secret_command_device_info, activity.packageName, info.versionName, Build.MANUFACTURER,
            Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT
        )
    }

    /** Opens the system's choice of the home app. */
    fun showSettingsCommand() {
        ComponentFactory.start(activity, Intent(android.provider.Settings.ACTION_HOME_SETTINGS), null)
    }

    /** Lists the secret commands anyone may run. */
    fun openHelp() {
        val names = CommandKind.entries.filter { it.visibility == CommandVisibility.PUBLIC }
            .joinToString("\n") { command ->
                val description = command.description(activity)
                if (description != null) activity.getString(R.string.secret_command_help_row, command.commandName, description)
                else "/" + command.commandName
            }
        showInfo(R.string.secret_command_help_title, names)
    }

    fun toggleHaptics(): Boolean = toggle("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true)

    fun toggleCache(): Boolean = toggle("dralalio.launcher.key.DEBUG_MODE", false)

    /** Builds the home screen anew, so every icon is loaded again. */
    fun refreshIcons() = activity.recreateActivity()

    /** Empties the app's cache folder. */
    fun clearCache() {
        toast(R.string.secret_command_cache_cleared, deleteContents(activity.cacheDir))
    }

    /** Writes the settings and the device to the log. */
    fun runDebugAction() {
        Log.i(TAG, deviceInfo() + "\n" + settingsDump())
        toast(R.string.secret_command_written_to_log)
    }

    /** Switches the notification listener off when it is on, and on again otherwise; returns whether it is on. */
    fun toggleNotificationListener(): Boolean {
        val component = ComponentName(activity, NotificationListener::class.java)
        val pm = activity.packageManager
        val enabled = pm.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        pm.setComponentEnabledSetting(
            component,
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        return enabled
    }

    /** Lists the apps the home screen can start. */
    fun showAppsList() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = activity.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }.distinct().sorted()
        showInfo(activity.getString(R.string.secret_command_apps_title, apps.size), apps.joinToString("\n"))
    }

    fun showDialogs() = showInfo(R.string.secret_command_app_info_title, deviceInfo())

    fun openDialogs() = showInfo(R.string.secret_command_settings_title, settingsDump())

    /** Shows why the app's process ended the last times (Android 11 and later). */
    fun showStatus() {
        if (Build.VERSION.SDK_INT < 30) return
        val am = activity.getSystemService(ActivityManager::class.java) ?: return
        val reasons = am.getHistoricalProcessExitReasons(activity.packageName, 0, 10)
            .joinToString("\n") { "${java.util.Date(it.timestamp)}: ${it.reason} ${it.description ?: ""}" }
        showInfo(R.string.secret_command_process_exits_title,
            reasons.ifEmpty { activity.getString(R.string.secret_command_process_exits_none) })
    }

    /** Drops the stored order of the feeds, so they are sorted by default again. */
    fun resetState() {
        prefs.edit { remove("dralalio.launcher.key.FEED_SORT_ORDER") }
        toast(R.string.secret_command_feed_order_reset)
    }

    /** Enqueues the custom icon upload work now, as its schedule would. */
    fun testBuildDoneWork() = refreshAll()

    /** Starts the lock screen action's settings (the accessibility settings that it needs). */
    fun showLockScreen() {
        ComponentFactory.start(activity, Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS), null)
    }

    /** Deletes the cached icons. */
    fun clearIconCache() {
        toast(R.string.secret_command_icon_cache_cleared, deleteContents(File(activity.cacheDir, "icons")))
    }

    /** Checks that every stored setting can be read; shows how many there are. */
    fun reloadSettings() {
        val all = prefs.all
        toast(R.string.secret_command_settings_checked, all.size, all.values.count { it == null })
    }

    /** Whether the home screen can be built anew now. */
    fun awaitReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Enqueues the upload of the custom icons. */
    fun refreshAll() {
        val request = OneTimeWorkBuilder(dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker::class.java).build()
        WorkSpecHolder.get(activity).enqueue("CustomIconUploadWork.OneTime", listOf(request))
    }

    /** Shows the tree of views under the root. */
    fun setRoot(root: ViewGroup) {
        val lines = StringBuilder()
        fun walk(group: ViewGroup, depth: Int) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                lines.append("  ".repeat(depth)).append(child.javaClass.simpleName).append('\n')
                if (child is ViewGroup) walk(child, depth + 1)
            }
        }
        walk(root, 0)
        showInfo(R.string.secret_command_views_title, lines)
    }

    /** Says which app installed this one. */
    fun checkPlayReferrer() {
        toast(if (InstallSource.isFromGooglePlay(activity)) R.string.secret_command_installed_from_play
            else R.string.secret_command_not_installed_from_play)
    }

    fun logSettings() = copy(R.string.secret_command_settings_title, settingsDump())

    /** Goes to the home screen. */
    fun restoreScreen() {
        ComponentFactory.start(activity, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), null)
    }

    /** Stores a new report id in the settings and shows it. */
    fun reportUuid() {
        val id = UUID.randomUUID().toString()
        prefs.edit { putString("dralalio.launcher.key.REPORT_UUID", id) }
        copy(R.string.secret_command_report_id, id)
    }

    /** Lists the installed icon packs. */
    fun showIconPackInfo() {
        val packs = activity.resources.getStringArray(R.array.icon_pack_launchers)
            .flatMap { activity.packageManager.queryIntentActivities(Intent(it), 0) }
            .map { it.activityInfo.packageName }.distinct().sorted()
        showInfo(activity.getString(R.string.secret_command_icon_packs_title, packs.size), packs.joinToString("\n"))
    }

    /** Writes the settings that came from the remote config to the log. */
    fun reportRemote() {
        Log.i(TAG, prefs.all.filterKeys { it.contains("REMOTE") || it.contains("CACHED") }.toString())
        toast(R.string.secret_command_written_to_log)
    }

    fun reportDebugInfo() = copy(R.string.secret_command_report, deviceInfo() + "\n\n" + settingsDump())

    /** Lists the widget providers installed. */
    fun showWidgetCommand() {
        val providers = AppWidgetManager.getInstance(activity).installedProviders
            .map { it.provider.flattenToShortString() }.sorted()
        showInfo(activity.getString(R.string.secret_command_widgets_title, providers.size), providers.joinToString("\n"))
    }

    private companion object {
        const val TAG = "SecretCommand"
    }
}
