package app.launcher

import android.content.SharedPreferences

internal class AssistantEnabledWatcher(
    val iconPackRepository: IconPackRepository,
    val mainCoroutineContext: Dispatcher,
    val lockScreenActionHandler: Lockscreencomplicationi.Handler,
    val prefs: SharedPreferences,
    val iconPackConfig: IconPackConfig
) : LockScreenActionHandler, SharedPreferences.OnSharedPreferenceChangeListener,
    AssistantIconSource {

    /** Whether the assistant icon is currently enabled. */
    var assistantEnabled = isAssistantEnabled()

    init {
        CallbackRegistry.addCallback(lockScreenActionHandler, this)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Checks if the assistant icon is enabled in the preferences and by the handler's state.
     */
    fun isAssistantEnabled(): Boolean {
        if (!prefs.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)) {
            return false
        }

        return (lockScreenActionHandler as Settingsmoduletvi).getState().enabled
    }

    override fun onUpdate(activeNotifications: FontState) {
        assistantEnabled = isAssistantEnabled()
    }

    suspend fun collectIcons(widgets: Collection<LauncherItem>): Map<LauncherItem, List<LaunchIntent<*>?>> {
        val pack = loadPack() ?: return mapOf()
        val icons = mutableMapOf<LauncherItem, List<LaunchIntent<*>?>>()
        for (widget in widgets) {
            @Suppress("UNCHECKED_CAST")
            (Coroutines.runIn(
                Schedulers.background,
                AppLabelLoader(widget, pack as ShortcutIconRepository, null)
            ) as Collection<LaunchIntent<*>?>)
                .takeIf { it.isNotEmpty() }
                ?.let { icons[widget] = ListUtils.toList(it as Iterable<LaunchIntent<*>>) }
        }
        return icons
    }

    suspend fun loadIcons(item: LauncherItem): Collection<LaunchIntent<*>?> {
        val pack = loadPack() ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return Coroutines.runIn(
            Schedulers.background,
            AppLabelLoader(item, pack as ShortcutIconRepository, null)
        ) as Collection<LaunchIntent<*>?>?
            ?: emptyList()
    }

    /**
     * Loads the selected icon pack.
     *
     * @return an icon repository, or `null` if the check fails or no icon pack was found
     */
    suspend fun loadPack(): IconProvider? {
        val packageManager = Coroutines.runIn(BlockingSchedulers.io, AssistantCheck(this, null)).takeIf { it }
            ?.let { (iconPackRepository as IconPackRepository2).iconPackPackage }
            ?.let { (iconPackRepository as IconPackRepository2).getPackForPackage(it) }
            ?: return null

        return ShortcutIconRepository(
            packageManager,
            iconPackConfig.userContext,
            iconPackConfig.iconCacheProvider,
            iconPackConfig.labelCacheProvider,
            iconPackConfig.preferencesProvider
        )
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        when (key) {
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED" -> {
                assistantEnabled = isAssistantEnabled()
            }
        }
    }
}
