/*
 * Keeps a cached flag saying whether the assistant icon is enabled, and uses the same check to
 * decide whether an icon pack loads at all. The constructor registers the watcher with the
 * handler's listeners and with the preferences, so onUpdate and preference changes both recompute
 * the flag. loadPack resolves the pack and builds a ShortcutIconRepository from Koin dependencies.
 * collectIcons and loadIcons run AppLabelLoader on the Default dispatcher and keep only
 * OptionsCollector results.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AssistantEnabledWatcher(
    val iconPackRepository: Actions,
    val mainCoroutineContext: Dispatcher,
    val lockScreenActionHandler: Dock,
    val prefs: SharedPreferences,
    val iconPackConfig: IconPackConfig
) : LockScreenActionHandler, SharedPreferences.OnSharedPreferenceChangeListener,
    AssistantIconSource {

    /** Whether the assistant icon is currently enabled. */
    @JvmField
    var assistantEnabled = isAssistantEnabled()

    /**
     * Fails with ClassCastException unless the handler also implements AccessibilityStateProvider.
     */
    init {
        (lockScreenActionHandler as AccessibilityStateProvider).listeners.add(this)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Checks if the assistant icon is enabled in the preferences and by the handler's state.
     */
    fun isAssistantEnabled(): Boolean {
        // A missing key reads as false, so the icon stays disabled whatever the handler state.
        if (!prefs.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)) {
            return false
        }

        return lockScreenActionHandler.state.enabled
    }

    override fun onUpdate(activeNotifications: FontState) {
        assistantEnabled = isAssistantEnabled()
    }

    suspend fun collectIcons(widgets: Collection<LauncherItem>): Map<LauncherItem, List<OptionsCollector>> {
        // If no pack loads, no item is processed.
        val pack = loadPack() ?: return mapOf()
        val icons = mutableMapOf<LauncherItem, List<OptionsCollector>>()
        // An item whose load yields no OptionsCollector is left out of the map rather than mapped
        // to an empty list.
        for (widget in widgets) {
            withContext(Dispatchers.Default) {
                AppLabelLoader(widget, pack).load()
            }.filterIsInstance<OptionsCollector>()
                .takeIf { it.isNotEmpty() }
                ?.let { icons[widget] = it }
        }
        return icons
    }

    suspend fun loadIcons(item: LauncherItem): Collection<OptionsCollector> {
        val pack = loadPack() ?: return emptyList()
        return withContext(Dispatchers.Default) {
            AppLabelLoader(item, pack).load()
        }.filterIsInstance<OptionsCollector>()
    }

    /**
     * Loads the selected icon pack.
     *
     * @return an icon repository, or `null` if the check fails or no icon pack was found
     */
    suspend fun loadPack(): ShortcutIconRepository? {
        // This calls the live check, not the cached field. A false result, a missing package or a
        // missing pack each returns null.
        val packageManager = withContext(BlockingSchedulers.io) { isAssistantEnabled() }.takeIf { it }
            ?.let { (iconPackRepository as IconPackRepository2).getIconPackPackage() }
            ?.let { (iconPackRepository as IconPackRepository2).getPackForPackage(it) }
            ?: return null

        val koin = koinInstance()
        return ShortcutIconRepository(
            packageManager,
            koin.get<SimilarAppsRepository>(),
            object : Normalizer {},
            koin.get<Context>(),
            koin.get<AppInfoProvider>()
        )
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Other keys, including a null key, leave the flag unchanged.
        when (key) {
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED" -> {
                assistantEnabled = isAssistantEnabled()
            }
        }
    }
}
