package app.launcher

import android.content.SharedPreferences
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageTracker(
  @JvmField val prefs: SharedPreferences,
  private val usageAppsProvider: AppContext2,
  private val localProvider: Dock,
  private val usageAppsPublisher: AppHost,
  private val userProvider: UserProvider.UserAccess,
  private val usageReportProvider: ManagedProfileListener,
  private val syncProvider: Marker21,
) {
  /** The app's permission checker (whether usage access is given), as the widget controller reads it. */
  @JvmField val dispatcher: PermissionChecker = koinInstance().get()

  /** The app's feature state, as the widget controller reads it. */
  @JvmField val cache: Dock = localProvider

  suspend fun refreshUsage() {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis
    // The window runs from local midnight to now; at 14:30 it covers 14.5 hours.
    calendar.setToStartOfDay()
    val start = calendar.timeInMillis
    val timeWindow = TimeWindow(start, now)
    publishUsage(timeWindow)
  }

  suspend fun publishUsage(timeWindow: TimeWindow) {
    val user = userProvider.userHandle
    val usages = withContext(Dispatchers.Default) {
      // Only entries for the current user are published.
      collectUsage(timeWindow)?.filter { it.user == user }
    } ?: return
    usageAppsPublisher.launchCollection(Categories.Update(usages))
  }

  suspend fun collectUsage(timeWindow: TimeWindow): List<AppUsage>? {
    val localUsage = syncProvider.loadItems(timeWindow)
    // Items that are already loaded are returned without any permission check.
    if (localUsage.isNotEmpty()) return localUsage

    // With access given but nothing loaded, the empty list is returned and published as an empty
    // update.
    if (usageAppsProvider.hasPermission()) return localUsage

    // Without usage access, ask for it and load again only once it is granted
    if (!usageAppsProvider.requestPermission()) return null

    return syncProvider.loadItems(timeWindow)
  }
}
