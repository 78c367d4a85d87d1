package app.launcher

import android.database.SQLException
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The custom icons the user gave apps and shortcuts (the CustomIcon table): the icon picker suggests them again. */
open class AppInfoProvider(@JvmField val database: Database) {
    /** The icons of the pack already picked for items, the most recently picked first. */
    open suspend fun loadDuplicateShortcutIconRefs(iconPack: String): List<String> = withContext(Dispatchers.IO) {
        try {
            database.openDatabase().readableDatabase.query(
                "SELECT icon_resource_name FROM CustomIcon WHERE source_ippn = ? AND icon_resource_name IS NOT NULL" +
                    " GROUP BY icon_resource_name ORDER BY MAX(timestamp) DESC",
                arrayOf<Any?>(iconPack),
            ).use { cursor ->
                val names = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    names += cursor.getString(0)
                }
                names
            }
        } catch (e: SQLException) {
            ErrorReporter.report(e)
            emptyList()
        }
    }
}
