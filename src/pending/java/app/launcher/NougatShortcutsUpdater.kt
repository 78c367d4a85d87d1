/*
 * Brings the launcher's platform shortcuts up to date once the shortcut permission is held.
 * update() checks the permission off the main thread, retries once after ten seconds, and returns
 * quietly if the permission is still missing. On the first run it performs a full ShortcutQuery
 * and stores the initialized flag only when the query succeeds, so a failed query is repeated next
 * time. Later runs load only the changed shortcuts and dispatch them as one update event.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NougatShortcutsUpdater(private val model: FlowRunner) {

    /**
     * Permission checks run on Dispatchers.Default and the change load runs on Dispatchers.IO,
     * while everything else runs on the caller's dispatcher.
     */
    @Suppress("NestedBlockDepth")
    suspend fun update() {
        val prefs = model.prefs
        val hasShortcutPermission = withContext(Dispatchers.Default) { model.hasShortcutPermission() }

        if (!hasShortcutPermission) {
            // Check once more after a delay before giving up
            delay(10_000L)
            val hasShortcutPermission = withContext(Dispatchers.Default) { model.hasShortcutPermission() }
            if (!hasShortcutPermission) {
                return
            }
        }

        if (!prefs.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)) {
            val services = model.services
            val result = ShortcutQuery()
                .apply {
                    host = services.first
                    context = services.database
                    flagsMask = services.third
                    userRegistry = services.fourth
                    updater = services.fifth
                }
                .execute()

            if (result) {
                prefs.setFlag("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", true)
            }
        } else {
            val state = ShortcutState()
                .apply {
                    manager = model.pair.first
                    storage = model.pair.second
                }
            val modified = withContext(Dispatchers.IO) { state.loadChanged() }

            if (modified.isNotEmpty()) {
                Logger.log("onNougatShortcutsChanged: %s", modified)
                model.events.dispatchUpdate(modified)
            }
        }
    }
}
