package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The launcher's stored shortcuts (the Shortcut table): uninstalling one removes its row. */
class ActionItems(private val database: Database) {
    suspend fun uninstall(item: ContextProvider2) {
        withContext(Dispatchers.IO) {
            database.writableDatabase.delete("Shortcut", "id = ?", arrayOf<Any>(item.itemKey.id))
        }
    }
}
