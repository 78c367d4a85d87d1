/*
 * Compares the App table rows with the activities the holder currently lists, to decide what to
 * write, remove, disable or hide. Every listed activity starts in the upsert set, keyed by
 * component and user serial. A database row either drops its key when it still matches, or, when
 * no activity has that key, is sorted by flag bits and install date. The filter job runs only if
 * such a row has bit 2 set.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.database.Cursor
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

suspend fun CoroutineScope.checkAppsChanged(sm: SettingsHolder): ChangedApps {
    val pm = sm.context.packageManager
    // Because the job is lazy, applyFilter runs only at the first await, and later awaits reuse
    // its result; the cancel near the end covers runs that never needed it.
    val applyFilterAsyncTask = async(start = CoroutineStart.LAZY) {  sm.applyFilter() }
    var hasAppsChanged = true
    val lastUpdatedDbTime = sm.settingsStore.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0)

    val cursorHolder = sm.query(
        """
        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date
        FROM App
        """,
    )
    // The rows are copied into a list, and the cursor is closed before any package lookups run.
    val cursor = cursorHolder.map { cursor ->
        InstalledApp(
            packageName = cursor.getString(0),
            className = cursor.getString(1),
            flags = cursor.getInt(2),
            versionCode = cursor.getLong(3),
            lastUpdatedDate = cursor.getLong(4),
            userSerial = cursor.getLong(5),
            installDate = cursor.getLong(6),
        )
    }
    val activities = sm.allActivities
    // Including the user serial keeps the same activity in two profiles as separate entries.
    val actMap = HashMap<ComponentRef, LauncherActivityInfo>(activities.size)
    val getSerialForHandle = sm.userManager.callback()
    val upsertSet = HashSet<ComponentRef>()
    val removeSet = HashSet<ComponentRef>()
    val disableSet = HashSet<ComponentRef>()
    val hideSet = HashSet<ComponentRef>()
    val currentTimeInMillis = System.currentTimeMillis()
    // 259200000 ms is 3 × 24 × 3600 × 1000, which is three days; the next line's 1209600000 ms is
    // fourteen days.
    val appUninstalledCutOfDate = currentTimeInMillis - 259200000L
    val appRemovedCutOfDate = currentTimeInMillis - 1209600000L

    activities.forEach {
        val ref = ComponentRef(it.componentName, sm.userManager.getSerialForUser(it.user))
        upsertSet.add(ref)
        actMap[ref] = it
    }

    // Compare each app to map to disable, remove, or hide.
    cursor.forEach {
        val ref = ComponentRef(ComponentName(it.packageName, it.className), it.userSerial)
        val item = actMap[ref]
        if (item != null) {
            val packageInfo = CompanionHelper.getPackageInfo(pm, it.packageName)
            // Only an installed package whose data matches is dropped from the upserts.
            if (packageInfo != null &&
                SettingsHolder.matches(item, it, packageInfo, item.user, getSerialForHandle, lastUpdatedDbTime, false)
            ) {
                // Rows that still match need no write, so only new or changed activities stay as
                // upserts.
                upsertSet.remove(ref)
            }
        } else {
            // App in database but not installed on device.
            if ((it.flags and 2) == 2) {
                // A false filter result marks the whole run as unchanged and skips just this row;
                // the loop carries on.
                if (!applyFilterAsyncTask.await()) {
                    hasAppsChanged = false
                    return@forEach
                }
            }

            // Bit 0x100 is tested first, so a row with both bits can only be hidden, and a row
            // with neither is disabled whatever its age. For example, a 0x100 row installed four
            // days ago is hidden; one installed two days ago goes into no set.
            if ((it.flags and 0x100) == 0x100) {
                // Check for apps installed more than three days ago.
                if (appUninstalledCutOfDate > it.installDate) hideSet.add(ref)
            } else if ((it.flags and 0x200) == 0x200) {
                // Check for apps installed more than fourteen days ago.
                if (appRemovedCutOfDate > it.installDate) {
                    removeSet.add(ref)
                }
            } else {
                disableSet.add(ref)
            }
        }
    }
    applyFilterAsyncTask.cancel()
    Log.d("CheckAppsChangedTask", "upsert=$upsertSet disable=$disableSet hide=$hideSet remove=$removeSet")
    return ChangedApps(upsertSet, removeSet, disableSet, hideSet, hasAppsChanged)
}

// Runs the query on the launcher database (the session's connection).
private fun SettingsHolder.query(sql: String): Cursor = preferences.context.query(SimpleSQLiteQuery(sql))

// Reads every row of the cursor, then closes it.
private inline fun <T> Cursor.map(block: (Cursor) -> T): List<T> = use {
    val rows = ArrayList<T>(count)
    while (moveToNext()) rows.add(block(this))
    rows
}
