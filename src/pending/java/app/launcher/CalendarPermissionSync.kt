/*
 * Checks the calendar read permission, loads calendar accounts on the IO dispatcher, and then
 * either shows a no-accounts dialog or launches calendar selection on the host. Selection receives
 * the accounts, the ids chosen by ListUtils.filterIds from all account ids and the excluded ids,
 * all account ids, and 0.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Synchronizes the calendar-permission setting before opening the calendar picker.
 *
 * @param eventsDependencies Calendar event contract providing permission state and launcher callbacks.
 */
internal suspend fun calendarPermissionSync(eventsDependencies: CalendarEvents) {
    val permissionChecker = eventsDependencies.featureFlags
    val hasCalendarPermission = permissionChecker.check("android.permission.READ_CALENDAR")
    // Without the permission the function returns silently, with no dialog shown.
    if (!hasCalendarPermission) {
        return
    }

    // The result of the IO block is cast unchecked to List<CalendarAccount>.
    val calendarAccounts =
        withContext(Dispatchers.IO, calendarAccountsBlock(eventsDependencies))
                as List<CalendarAccount>
    val host = eventsDependencies.host
    // An empty account list ends the flow after the no-accounts dialog, so launchCollection is
    // never reached.
    if (calendarAccounts.isEmpty()) {
        DialogHelper2.showNoAccounts(
            host,
            DialogContent.NO_ACCOUNTS
        )
        return
    }

    val allCalendarIds = calendarAccounts.map { calendarAccount ->
        calendarAccount.id
    }

    val excludedCalendarIds = ListUtils.getCloneOf(eventsDependencies.excludedCalendarIds)

    val selectedCalendarIds = ListUtils.filterIds(allCalendarIds, excludedCalendarIds)
    host.launchCollection(
        calendarSelectionCallback(
            eventsDependencies,
            calendarAccounts,
            selectedCalendarIds,
            allCalendarIds,
            0
        )
    )
}
