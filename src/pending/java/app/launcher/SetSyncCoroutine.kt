package app.launcher

import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Returns at once unless sync is enabled. Otherwise builds the set on the
 * IO dispatcher, then runs an [IconAssistantController] seeded with that set
 * and the current [IconAssistantSettings].
 */
internal suspend fun VersionedPrefs.setSync() {
    // Checked first, so disabled builds skip the IO work entirely.
    if (!BuildFlags.syncEnabled) return
    val applied = withContext(DispatcherHolder.ioDispatcher) { settingsBlock() }
    // Resolved from Koin after the IO step, so the controller sees current settings.
    val settings = GlobalContext.get().get<IconAssistantSettings>()
    val controller = IconAssistantController(
        false,
        true,
        applied,
        settings.enabled,
        settings.ignoredPackages,
        settings.iconPackStore,
        settings.launcherState,
        settings.launcherCommands,
        settings.saveDatabase,
    )
    controller.refreshIconAssistant()
}
