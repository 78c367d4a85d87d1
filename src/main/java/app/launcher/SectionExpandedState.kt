package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores whether the app's activity row shows its shortcuts: bit 0x1000 of its App row's flags means collapsed. */
suspend fun SesameAppItem.saveExpandedState() = withContext(Dispatchers.IO) {
    val app = appInfo as ActivityRequest
    app.activityFlags = if (expanded) app.activityFlags and 0x1000L.inv() else app.activityFlags or 0x1000L
    app.database.getWritableDatabase().execSQL("UPDATE App SET flags = ? WHERE id = ?",
        arrayOf<Any>(app.activityFlags, app.itemKey.itemId))
}
