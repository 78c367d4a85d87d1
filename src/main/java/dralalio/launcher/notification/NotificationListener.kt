/*
 * Mirrors the system's active notifications into a NotificationStore grouped by PackageUser and
 * reports each addition or removal to a MediaSessionController through setItemState. When
 * BuildFlags.sessionsSupported is false, every listener callback is posted to the main-thread
 * handler as a task instead of being handled here. The lifecycle order matters: onCreate builds
 * the session controller and registers listeners, then onListenerConnected marks the service
 * connected, loads the current notifications, replays them to syncCallback and decides on
 * batching. Posted notifications can be taken by an ActiveNotification batcher before reaching the
 * store, and ranking updates are held until a callback is attached.
 */
package dralalio.launcher.notification

import android.app.Activity
import android.content.SharedPreferences
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.launcher.ActiveNotification
import app.launcher.AnalyticsEvents
import app.launcher.AppInitializer
import app.launcher.AppDatabase
import app.launcher.AnalyticsTracker
import app.launcher.BatchConfig
import app.launcher.BlacklistStore
import app.launcher.BuildFlags
import app.launcher.ConfigState
import app.launcher.CoroutineDispatchers
import app.launcher.CoroutineUtils
import app.launcher.GroupCollector
import app.launcher.ListenerTask
import app.launcher.Clock
import app.launcher.Clock3
import app.launcher.FeedManager
import app.launcher.LaunchScope
import app.launcher.MediaDependencies
import app.launcher.MediaSessionController
import app.launcher.NotificationEntry2
import app.launcher.NotificationForwardJob
import app.launcher.NotificationGroup
import app.launcher.NotificationInfo
import app.launcher.ObserverRegistry
import app.launcher.AppHost
import app.launcher.ProfileSerials
import app.launcher.ProfileSource
import app.launcher.NotificationStateListener
import app.launcher.NotificationStore
import app.launcher.PackageUser
import app.launcher.PermissionChecker
import app.launcher.PostNotificationTask
import app.launcher.RankingTask
import app.launcher.RemoteConfig
import app.launcher.ResumeListener
import app.launcher.SheetCallbacks
import dralalio.launcher.savesystem.Database
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class NotificationListener : NotificationListenerService(),
    MediaSessionManager.OnActiveSessionsChangedListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    NotificationStateListener, ResumeListener, KoinComponent {

    companion object {
        /**
         * Receives every group on connect plus dismissals; while it is null, ranking updates stay
         * pending instead of being flushed.
         */
        @JvmField var syncCallback: SheetCallbacks? = null
        /**
         * Set in onListenerConnected and cleared on disconnect and destroy, so other code sees
         * only a connected listener.
         */
        var listenerInstance: WeakReference<NotificationListener>? = null

        /** The connected listener, or null. */
        val instance: NotificationListener?
            get() = listenerInstance?.get()

        @JvmStatic
        private fun findNotification(listener: NotificationListener, notification: StatusBarNotification): NotificationEntry2? {
            // No group for the package and user means the notification was never stored, so there
            // is nothing to match.
            val group = listener.notificationStore.getGroup(PackageUser(notification.packageName, notification.user))
            if (group == null) return null
            val notificationKey = notification.key
            // The cached keyHash is a cheap first filter; the full key comparison that follows
            // rules out two keys with the same hash.
            val keyHash = notificationKey.hashCode()
            for (entry in group.entries) {
                if (entry.keyHash == keyHash && entry.statusBarNotification.key == notificationKey) return entry
            }
            return null
        }
    }

    lateinit var sessionController: MediaSessionController
    private var rankingMap: RankingMap? = null
    /**
     * A single Ranking reused by every getRanking call; it is overwritten on each lookup, so its
     * contents are read right after the lookup that filled them.
     */
    private val rankingHolder = Ranking()
    /**
     * Set when a ranking map arrives and cleared only after a full flush pass.
     */
    private var rankingPending = false
    private var connected = false
    @JvmField val notificationStore = NotificationStore()
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val permissionsLazy = lazy<PermissionChecker>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<PermissionChecker>() }
    private val keyValueLazy = lazy<RemoteConfig>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<RemoteConfig>() }
    private val mediaSessionHostLazy = lazy<BlacklistStore>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<BlacklistStore>() }
    private val coroutineContextLazy = lazy<CoroutineScope>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<CoroutineScope>() }
    private val preferencesLazy = lazy<SharedPreferences>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SharedPreferences>() }
    private val summaryConfigLazy = lazy<BatchConfig>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<BatchConfig>() }
    private val analyticsLazy = lazy<AnalyticsTracker>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AnalyticsTracker>() }
    private val enabled = true
    @JvmField var summaryBatcher: ActiveNotification? = null
    private lateinit var mediaSessions: ConfigState

    /**
     * Rebuilds each stored entry's info from the latest ranking map and re-enqueues only entries
     * whose info no longer equals the old one.
     */
    fun flushPendingRanking() {
        if (!rankingPending || !enabled) return
        // Without a map the flag stays set, so a later call can still flush.
        val map = rankingMap ?: return
        // Changes are gathered first and enqueued after the loop, so the groups are not modified
        // while they are being iterated.
        val updates = ArrayList<NotificationEntry2>()
        for (group in notificationStore.groups.values) {
            for (entry in group.entries) {
                val notif = entry.statusBarNotification
                if (map.getRanking(notif.key, rankingHolder)) {
                    val newEntry = NotificationInfo(notif, rankingHolder)
                    if (entry.info != newEntry) {
                        updates.add(NotificationEntry2(entry, newEntry, null, 4))
                    }
                }
            }
        }
        for (it in updates) {
            enqueueNotification(it)
        }
        rankingPending = false
    }

    /**
     * Hands the callback to the store and the controller, gives it the controller's host once if a
     * restore is pending, then applies any ranking that arrived while no callback was set.
     */
    fun attachCallback(callback: SheetCallbacks?) {
        notificationStore.bindCallback(callback)
        val controller = sessionController
        controller.callback = callback
        if (callback != null && controller.restorePending) {
            val host = controller.host
            callback.bindHost(host)
            // Cleared so the host is passed to a callback only once per restore.
            controller.restorePending = false
        }
        flushPendingRanking()
    }

    override fun onActiveSessionsChanged(mediaControllers: List<MediaController>?) {
        if (!BuildFlags.sessionsSupported) {
            handler.post(RankingTask(this, mediaControllers, 12))
            return
        }
        // A null controller list is treated as no active sessions.
        sessionController.updateSessions(mediaControllers ?: emptyList())
    }

    override fun onSessionStateChanged(state: ConfigState?, addedItems: List<*>?, removedItems: List<*>?, addedKeys: Collection<*>?, removedKeys: Collection<*>?, changed: Boolean, suppressUpdate: Boolean) {
        // Only the feed captured in onCreate triggers a batching re-check, and only when the
        // change is not marked as suppressed.
        if (state == mediaSessions && !suppressUpdate) updateBatching(true)
    }

    suspend fun collectGroupNotifications(pkg: PackageUser) {
        val group = notificationStore.getGroup(pkg) ?: return
        // Copied because GroupCollector runs on the Default dispatcher while the live group can
        // keep changing.
        val snapshot = ArrayList(group.entries)
        val sorted = withContext(CoroutineDispatchers.Default) {
            GroupCollector(snapshot).collect()
        }
        if (sorted.isEmpty()) return
        // Looked up again after the suspension point, since the group may have been removed or its
        // entries changed in the meantime.
        val current = notificationStore.getGroup(pkg)
        if (current == null) return
        val currentEntries = current.entries
        if (!enabled) return
        // Only entries still present in the group are re-added; for example, if collect returns
        // [A, B] and B was removed meanwhile, only A is stored again.
        for (entry in sorted) {
            if (currentEntries.contains(entry)) {
                notificationStore.addToGroup(entry)
                sessionController.setItemState(entry, true)
            }
        }
    }

    /**
     * A null reason removes the entry without recording a dismiss reason or notifying the
     * callback; a non-null reason does both before the removal.
     */
    fun cancelNotification(entry: NotificationEntry2, reason: Int?) {
        if (!enabled) return
        var normalizedReason = 0
        if (reason != null) {
            // Reasons outside the known set are recorded as 0
            normalizedReason = when (reason.toInt()) {
                // For example, reason 12 is kept as 12, while 14 or 20 are recorded as 0; the
                // callback still receives the raw reason.
                1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19 -> reason.toInt()
                else -> 0
            }
            recordDismissReason(entry, normalizedReason)
            val callback = syncCallback
            if (callback != null) {
                callback.onNotificationDismissed(entry, reason)
            }
        }
        val group = notificationStore.groups[entry.pkgUser]
        // The count is updated only when the entry was really in the group, while
        // setItemState(false) runs either way.
        if (group != null && group.entries.remove(entry)) {
            group.updateCount()
        }
        sessionController.setItemState(entry, false)
    }

    val permissionsHelper: PermissionChecker
        get() = permissionsLazy.value

    /** What NotificationSaveCoroutine saves a dismissed notification with: profiles, the clock and the database. */
    @JvmField val ruleLazy: Lazy<ProfileSource> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ProfileSource>() }
    @JvmField val fetchLazy: Lazy<Clock> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Clock>() }
    @JvmField val helperLazy: Lazy<Database> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Database>() }

    /** The batcher while notification batching is on. */
    val batcher: ActiveNotification?
        get() = summaryBatcher

    /** The user saw the app's notifications (their preview): the system is told they were shown. */
    fun markSeen(appKey: PackageUser) {
        // Every key of the app's stored entries is passed to setNotificationsShown in one call; an
        // empty or missing group sends nothing.
        val group = notificationStore.getGroup(appKey) ?: return
        val keys = group.entries.map { it.statusBarNotification.key }
        if (keys.isNotEmpty()) setNotificationsShown(keys.toTypedArray())
    }

    /** A notification the batcher moved to the batch: saved with the batch's reason and dropped from its group. */
    fun markBatched(entry: NotificationEntry2, reason: Int) {
        // Unlike cancelNotification, the reason is recorded as given, without normalization, and
        // syncCallback is not told.
        recordDismissReason(entry, reason)
        val group = notificationStore.groups[entry.pkgUser]
        if (group != null && group.entries.remove(entry)) {
            group.updateCount()
        }
        sessionController.setItemState(entry, false)
    }

    /** Drops a notification the system could not cancel (as if it was removed with the reason). */
    fun removeEntry(entry: NotificationEntry2, reason: Int?) = cancelNotification(entry, reason)

    val preferences: SharedPreferences
        get() = preferencesLazy.value

    /**
     * The batcher gets the first chance at the entry; if batchNotification returns true, the entry
     * is not added to its group or reported to the controller.
     */
    fun enqueueNotification(entry: NotificationEntry2) {
        if (!enabled) return
        val value = summaryBatcher
        if (value != null && value.batchNotification(entry)) return
        notificationStore.addToGroup(entry)
        sessionController.setItemState(entry, true)
    }

    fun removeNotification(statusBarNotification: StatusBarNotification?, reason: Int?) {
        if (statusBarNotification == null) return
        if (!BuildFlags.sessionsSupported) {
            // Code 5 marks a removal task for the handler when sessions are not supported.
            handler.post(PostNotificationTask(this, statusBarNotification, reason, 5, 0))
            return
        }
        // Removals arriving before a connect or after a disconnect are ignored, because the store
        // is cleared at those points.
        if (!connected) return
        val entry = findNotification(this, statusBarNotification)
        if (entry != null) {
            cancelNotification(entry, reason)
        }
    }

    fun loadActiveNotifications() {
        // The store is cleared before any check, so a failed read below leaves it empty rather
        // than stale.
        notificationStore.clear()
        if (!enabled) return
        val notifications = try {
            activeNotifications
        } catch (e: SecurityException) {
            return
        } catch (e: OutOfMemoryError) {
            return
        } catch (e: Exception) {
            CoroutineUtils.logError(e)
            return
        }
        if (notifications == null) return
        // Passing the current ranking lets postNotification store it, so later posts without a map
        // can still be ranked.
        val map = currentRanking
        for (notification in notifications) {
            postNotification(notification, map)
        }
    }

    override fun onGroupsChanged(added: Set<*>?, removed: Set<*>?, changed: Set<*>?) {}

    override fun onCreate() {
        super.onCreate()
        if (BuildFlags.sessionsSupported) {
            // Initialization comes first because the lines after it read Koin-provided objects
            // such as preferences and MediaDependencies.
            AppInitializer.init(applicationContext)
            preferences.registerOnSharedPreferenceChangeListener(this)
            sessionController = MediaSessionController(this, handler, getKoin().get<MediaDependencies>().sessionListeners)
            (mediaSessionHostLazy.value as FeedManager).addListener(this)
            // The archive feed is kept so onSessionStateChanged and updateBatching can tell its
            // changes from those of other states.
            mediaSessions = (mediaSessionHostLazy.value as FeedManager).archiveFeed
            permissionsHelper.listeners.addListener(this)
        } else {
            handler.post(ListenerTask(this, 0))
        }
    }

    override fun onDestroy() {
        if (BuildFlags.sessionsSupported && connected) {
            try {
                // Unbinding is attempted only when connected, and a RuntimeException from it is
                // ignored so the rest of teardown still runs.
                requestUnbind()
            } catch (ignored: RuntimeException) {
            }
        }
        super.onDestroy()
        if (!BuildFlags.sessionsSupported) {
            handler.post(ListenerTask(this, 1))
            return
        }
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        // Stopped with false here, while updateBatching stops it with true when batching is turned
        // off.
        summaryBatcher?.stopBatching(false)
        summaryBatcher = null
        (mediaSessionHostLazy.value as FeedManager).removeListener(this)
        permissionsHelper.listeners.removeListener(this)
        listenerInstance = null
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        if (!BuildFlags.sessionsSupported) {
            handler.post(ListenerTask(this, 2))
            return
        }
        listenerInstance = WeakReference(this)
        // Must be set before loadActiveNotifications, since postNotification only enqueues while
        // connected is true.
        connected = true
        sessionController.start()
        loadActiveNotifications()
        val callback = syncCallback
        if (callback != null) {
            for ((user, group) in notificationStore.groups) {
                // Each group is replayed with false as the last argument so the callback starts
                // from the freshly loaded store.
                callback.postNotification(user, group, false)
            }
            // The prompts about a missing, disabled or broken listener no longer apply
            callback.onListenerConnected()
            // Attaching the callback here also flushes any ranking that arrived before the
            // connection.
            attachCallback(callback)
        }
        // false means enabling batching on connect is not tracked as a user action.
        updateBatching(false)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        if (!BuildFlags.sessionsSupported) {
            handler.post(ListenerTask(this, 3))
            return
        }
        listenerInstance = null
        connected = false
        // Stored notifications are dropped because removals are no longer delivered after
        // disconnecting.
        notificationStore.clear()
        val controller = sessionController
        val mediaSessionManager = controller.sessionManager
        // The session listener is detached and the controller's sessions, host and controllers are
        // emptied, leaving it idle until the next connect.
        mediaSessionManager?.removeOnActiveSessionsChangedListener(controller.sessionListener)
        controller.sessions = null
        controller.setHost(null)
        controller.setControllers(emptyList())
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        statusBarNotification ?: return
        if (BuildFlags.sessionsSupported) {
            postNotification(statusBarNotification, null)
        } else {
            // Code 4 marks a posting task when sessions are not supported.
            handler.post(PostNotificationTask(this, statusBarNotification, null, 4, 0))
        }
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) return
        if (!BuildFlags.sessionsSupported) {
            handler.post(RankingTask(this, rankingMap, 13))
        } else {
            // The map is kept even without a callback; it is then flushed by attachCallback.
            this.rankingMap = rankingMap
            rankingPending = true
            if (syncCallback != null) {
                flushPendingRanking()
            }
        }
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?) {
        // Both overloads without a reason pass null, so these removals record no dismiss reason.
        removeNotification(statusBarNotification, null)
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?, rankingMap: RankingMap?) {
        removeNotification(statusBarNotification, null)
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        removeNotification(statusBarNotification, reason)
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?, rankingMap: RankingMap?) {
        statusBarNotification ?: return
        if (BuildFlags.sessionsSupported) {
            postNotification(statusBarNotification, rankingMap)
        } else {
            handler.post(PostNotificationTask(this, statusBarNotification, rankingMap, 4, 0))
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the two batching keys re-check batching; other preference changes are ignored.
        if (key == "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED" ||
            key == "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS"
        ) {
            updateBatching(true)
        }
    }

    override fun onPermissionResult(activity: Activity?, permission: String?, granted: Boolean) {
        if (!BuildFlags.needsPostPermission) return
        // Batching is re-checked whatever the result, since updateBatching reads the permission
        // state itself.
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            updateBatching(false)
        }
    }

    fun postNotification(statusBarNotification: StatusBarNotification, rankingMap: RankingMap?) {
        if (rankingMap != null) {
            this.rankingMap = rankingMap
        }
        // A notification posted before any ranking map is known is dropped, and so is one missing
        // from the map.
        val map = this.rankingMap ?: return
        if (!map.getRanking(statusBarNotification.key, rankingHolder)) return
        val statusBarEntry = NotificationInfo(statusBarNotification, rankingHolder)
        val entry = NotificationEntry2(applicationContext, statusBarNotification, statusBarEntry, false, 8)
        // Entries are built even while disconnected but stored only when connected.
        if (connected) {
            enqueueNotification(entry)
        }
    }

    fun recordDismissReason(entry: NotificationEntry2, reason: Int) {
        // The first reason and time win; a later call keeps them but still launches another
        // forward job.
        if (entry.dismissReason == null) {
            entry.dismissReason = reason
            entry.firstDismissTime = System.currentTimeMillis()
        }
        // The job runs in the injected scope, so it can outlive the caller's current call.
        coroutineContextLazy.value.launch { NotificationForwardJob(entry, this@NotificationListener, null).invokeSuspend() }
    }

    /**
     * For an entry in a shared notification group, returns the first group child, or null when a
     * summary other than the entry exists, the group is missing or holds one entry.
     */
    fun findGroupSummary(entry: NotificationEntry2): NotificationEntry2? {
        val group = notificationStore.getGroup(entry.pkgUser)
        if (group == null || group.entries.size == 1) return null
        var child: NotificationEntry2? = null
        for (other in group.entries) {
            // Two notifications with no group key also compare equal here, so ungrouped
            // notifications of one app count as one group.
            if (entry.notification.group == other.notification.group) {
                if (!other.isGroupChild) {
                    // For example, with summary S and children A and B in one group, a call for A
                    // meets S first and returns null, while a call for S skips itself and returns
                    // A.
                    if (entry != other) return null
                } else if (child == null) {
                    child = other
                }
            }
        }
        return child
    }

    fun updateBatching(announce: Boolean) {
        if (!BuildFlags.batchingSupported) return
        // This local flag is the user's preference and defaults to false.
        val enabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)
        if (enabled &&
            keyValueLazy.value.get<Boolean?>("allow_notification_summary") != false &&
            (!BuildFlags.needsPostPermission || permissionsHelper.isGranted("android.permission.POST_NOTIFICATIONS"))
        ) {
            val silentOnly = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            val hasActiveEntries = mediaSessions.items.isEmpty().not()
            // Batching runs when silent notifications are batched or the archive feed has items;
            // otherwise it falls through to be turned off.
            if (silentOnly || hasActiveEntries) {
                // An existing batcher is kept as it is; one is built only when none exists.
                if (summaryBatcher == null) {
                    val config = summaryConfigLazy.value
                    summaryBatcher = ActiveNotification(
                        this,
                        announce,
                        preferences,
                        getKoin().get<LaunchScope>(),
                        mediaSessionHostLazy.value,
                        getKoin().get<ProfileSerials>(),
                        getKoin().get<Clock3>(),
                        helperLazy.value.getAppDatabase(),
                        getKoin().get<ObserverRegistry>(),
                        getKoin().get<AppHost>(),
                        applicationContext,
                        config,
                    )
                    // Analytics events fire only when announce is true, as on a preference change
                    // or feed change.
                    if (announce) {
                        AnalyticsEvents.track(analyticsLazy.value, "notification_summary_enabled")
                    }
                }
                return
            }
        }
        // Reached whenever any condition fails; an already-absent batcher leaves nothing to stop
        // or report.
        if (summaryBatcher != null) {
            summaryBatcher?.stopBatching(true)
            if (announce) {
                AnalyticsEvents.track(analyticsLazy.value, "notification_summary_disabled")
            }
            summaryBatcher = null
        }
    }

}
