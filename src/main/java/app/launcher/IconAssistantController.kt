/*
 * Holds the icon assistant's dependencies and, when constructed with valid set, launches one
 * refresh on the given scope, which loads items through the dispatcher.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IconAssistantController(
    valid: Boolean,
    val enabled: Boolean,
    val ignoredPackages: Set<String?>,
    database: Database,
    scope: CoroutineScope,
    settings: LauncherSettings,
    val iconPackStore: IconPackStore,
    val launcherState: LauncherState,
    val launcherCommands: Dispatcher,
) {
    val saveDatabase = database.createStorage()
    val preferences = settings.createStorage()

    init {
        if (valid) {
            scope.launch { refreshIconAssistant() }
        }
    }

    /**
     * Throws ClassCastException if launcherCommands is not an ItemStore, and the callback ignores
     * the load's result.
     */
    suspend fun refreshIconAssistant() {
        (launcherCommands as ItemStore).loadItems(15) { }
    }
}
