/*
 * Asks the event source for calendar read permission and refreshes settings only when granted.
 */
package app.launcher

import android.Manifest

suspend fun CalendarTileAdapter.requestCalendarPermission() {
    val isGranted = (eventSource as PermissionChecker).requestPermission(Manifest.permission.READ_CALENDAR)
    if (isGranted) {
        settings.refresh()
    }
}
