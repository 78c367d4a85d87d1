package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The apps similar to an app (the backend's answer, cached in the SimilarApp table): the built-in icon packs draw an
 * app they have no icon for with the icon of a similar app's category. Entry flags: 1 marks a package the backend had
 * nothing for, 2 a fallback app (one whose icon may stand in).
 */
class SimilarAppsRepository(
    private val database: Database,
    private val preferences: SharedPreferences,
) {
    /** The fallback apps of the package, the closest first (none unless app categorization is allowed). */
    suspend fun getSimilarAppPackages(packageName: String, checkVersion: Boolean): List<String> =
        fetchSimilarApps(packageName).filter { (it.flags and 2) == 2 }.map { it.packageName }

    /** The similar apps of the package that are not fallback apps. */
    suspend fun getVisiblePackages(packageName: String): List<String> =
        fetchSimilarApps(packageName).filter { (it.flags and 2) != 2 }.map { it.packageName }

    /** The cached entries of the package, in their order; none when the backend had nothing for it. */
    suspend fun fetchSimilarApps(packageName: String): List<Entry> {
        if (!preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
            return emptyList()
        }
        val entries = withContext(Dispatchers.IO) {
            try {
                database.openDatabase().readableDatabase.query(
                    "SELECT similar_app_package_name, flags FROM SimilarApp WHERE original_app_package_name = ? ORDER BY similar_app_index",
                    arrayOf<Any?>(packageName),
                ).use { cursor ->
                    val list = ArrayList<Entry>(cursor.count)
                    while (cursor.moveToNext()) {
                        list += Entry(cursor.getString(0), cursor.getInt(1))
                    }
                    list
                }
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                emptyList()
            }
        }
        return if (entries.any { (it.flags and 1) == 1 }) emptyList() else entries
    }

    /** A cached similar app and its flags. */
    class Entry(@JvmField val packageName: String, @JvmField val flags: Int)
}
