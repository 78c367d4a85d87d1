package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext

class CacheLookup(
    val result: CallbackState,
    val cacheDao: CacheDao,
    val itemLoader: ItemLoader2,
    val packageFetcher: PackageFetcher,
    val marker: Marker8,
    val preferences: SharedPreferences,
    val settings: PreferenceStore,
    val dispatchers: AnalyticsTracker,
    val scope: DatabaseSession,
): OnboardingStore, FeedMarker {

    // set once the similar apps version has been checked; cleared again when the remote config changes
    val failed = AtomicBoolean(false)

    init {
        // listen for remote config changes
        marker.changeListeners.add(this)
    }

    // entry flags: 1 marks a package the server had no similar apps for, 2 marks a fallback app

    // fallback packages of a package, optionally preceded by the version based packages
    suspend fun getSimilarAppPackages(packageName: String, checkVersion: Boolean): List<String> {
        val entries = fetchSimilarApps(packageName)
        // A flags value with bit 2 set, such as 3, also counts as a fallback app.
        val packages =
            entries.mapNotNull { entry ->
                if ((entry.flags and 2) == 2) entry.similarAppPackageName else null
            }

        if (!checkVersion) {
            return packages
        }

        val versions = getSimilarAppsVersion(packageName)
        if (versions.isEmpty()) {
            return packages
        }

        return ListUtils.merge(versions, packages)
    }

    suspend fun getSimilarAppsVersion(packageName: String): List<String> {
        val appVersionCode = withContext(DispatcherHolder.io) {
            packageFetcher.getVersionCode(packageName)
        } ?: 0L
        // A null version code is treated like 0 and yields no version based packages.
        if (appVersionCode == 0L) {
            return emptyList()
        }
        val packageNames = mutableListOf<String>()
        AnimatorFactory.runDelayed(appVersionCode) { handle ->
            val versionPackages =
                scope.fetchVersionSimilarApps(handle, packageFetcher)
            versionPackages.mapNotNullTo(packageNames) { it.similarAppPackageName }
        }
        return packageNames
    }

    // true if no similar apps are stored at all
    suspend fun isSimilarAppTableEmpty(): Boolean {
        val count = itemLoader.loadSimilarAppCount()
        return count == 0
    }

    // drops the cached similar apps when the remote similar apps version differs from the cached one
    suspend fun checkSimilarAppsVersion() {
        if (failed.get()) {
            return // already checked since the last remote config change
        }
        val remoteSimilarAppsVersion = marker.getIntOrNull("similar_apps_version")
        if (remoteSimilarAppsVersion == null) {
            failed.set(true)
            return
        }

        val currentSimilarAppsVersion =
            preferences.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1)
        // The default of -1 differs from any other remote version, so the first check clears the
        // table.
        if (currentSimilarAppsVersion != remoteSimilarAppsVersion) {
            // a new version was published, so the cached similar apps are outdated
            try {
                itemLoader.deleteAllSimilarApps()
                // Skipped when the delete throws, so the next check still sees the old version.
                preferences.edit()
                    .putInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", remoteSimilarAppsVersion).apply()
            } catch (e: SQLException) {
                ExceptionLogger.logException(e)
            }
        }
        // Also set after a failed delete, so no retry happens until clearFailure.
        failed.set(true)
    }

    // packages of the entries that are not fallback apps
    suspend fun getVisiblePackages(packageName: String): List<String> {
        val similarApps = fetchSimilarApps(packageName)
        // Marker entries never reach here, because fetchSimilarApps returns empty when one is
        // cached.
        return similarApps.mapNotNull { entry ->
            if ((entry.flags and 2) == 2) {
                return@mapNotNull null
            }
            entry.similarAppPackageName
        }
    }


    suspend fun fetchSimilarApps(packageName: String): List<SimilarAppEntry> {
        val emptyList = emptyList<SimilarAppEntry>()
        // Without the categorization permission nothing is read, checked or fetched.
        if (!settings.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
            return emptyList
        }
        // Runs before the cache read so that rows from an outdated similar apps version are
        // dropped before they can be returned.
        checkSimilarAppsVersion()
        // local
        val cachedSimilarApps = try {
            itemLoader.loadCachedSimilarApps(packageName)
        } catch (e: SQLException) {
            ExceptionLogger.logException(e)
            return emptyList
        }
        if (cachedSimilarApps.isNotEmpty()) {
            // a cached marker entry means the server had nothing for this package
            val shouldReturnApps = cachedSimilarApps.any { app ->
                (app.flags and 1) == 1
            }
            // One marker entry empties the whole result, even if other cached rows exist.
            if (shouldReturnApps) {
                return emptyList
            }

            return cachedSimilarApps
        }

        // remote

        // no rows found for the similar apps of this package name, so we'll query the server
        val safePackageName = packageName
        try {
            val categoryResponse = try {
                withContext(DispatcherHolder.io) {
                    packageFetcher.fetchAppInfo(packageName)
                }
            } catch (e: ServerConnectionException) {
                // Only HTTP errors are swallowed; any other ServerConnectionException leaves this
                // method, since the outer catch handles only SQLException.
                if (e !is HttpException) {
                    throw e
                }
                if (e.code != 404) {
                    ExceptionLogger.logException(e)
                }
                // Nothing is stored on an HTTP error, so the next call for this package asks the
                // server again.
                return emptyList
            }.let { response ->
                val timestamp = System.currentTimeMillis()
                val categorizationResponse = response
                    ?: return@let null // no valid response from the server
                val similarApps = categorizationResponse.similarApps
                val fallBackPackageNames = categorizationResponse.fallbackApps

                if (similarApps.isEmpty() && fallBackPackageNames.isEmpty()) {
                    // store a marker so the server isn't asked again for this package
                    val errorItem = SimilarAppEntry(
                        0,
                        1,
                        timestamp,
                        safePackageName,
                        ""
                    )
                    // The marker has flag 1 and an empty similar app name; a flag 1 entry among
                    // the cached rows makes the cache branch return an empty list.
                    itemLoader.delete(packageName, Collections.singletonList(errorItem))
                    return emptyList
                }

                val similarAppEntries = mutableListOf<SimilarAppEntry>()

                similarApps.forEachIndexed { index, similarApp ->
                    similarAppEntries += SimilarAppEntry(
                        index, 0, timestamp, safePackageName,
                        similarApp
                    )
                }
                // Indexes restart at 0 per flag group: 3 similar and 2 fallback apps give indexes
                // 0, 1, 2 with flag 0 and 0, 1 with flag 2.
                fallBackPackageNames.forEachIndexed { index, fallbackPackageName ->
                    similarAppEntries.add(
                        SimilarAppEntry(
                            index,
                            2,
                            timestamp,
                            safePackageName,
                            fallbackPackageName
                        )
                    )
                }
                similarAppEntries
            } ?: return emptyList
            itemLoader.delete(packageName, categoryResponse)
            return categoryResponse
        } catch (e: SQLException) {
            ExceptionLogger.logException(e)
            return emptyList
        }
    }

    override fun clearFailure() {
        // this gets called whenever our remote config updates, so the version gets checked again
        failed.set(false)
    }
}
