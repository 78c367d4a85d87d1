package dralalio.launcher.notification

import android.app.Activity
import android.content.SharedPreferences
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.launcher.AnalyticsEvents
import app.launcher.AnalyticsTracker
import app.launcher.BatchConfig
import app.launcher.BlacklistStore
import app.launcher.BuildFlags
import app.launcher.ConfigState
import app.launcher.CoroutineDispatchers
import app.launcher.CoroutineUtils
import app.launcher.DismissTask
import app.launcher.EntryTask
import app.launcher.GroupCollector
import app.launcher.ListenerTask
import app.launcher.MediaSessionController
import app.launcher.NotificationBatcher
import app.launcher.NotificationEntry2
import app.launcher.NotificationForwardJob
import app.launcher.NotificationStateListener
import app.launcher.NotificationStore
import app.launcher.PackageUser
import app.launcher.PermissionChecker
import app.launcher.PostNotificationTask
import app.launcher.RankingTask
import app.launcher.RemoteConfig
import app.launcher.ResumeListener
import app.launcher.SetupIssue
import app.launcher.SheetCallbacks
import app.launcher.StatusBarEntry
import dralalio.launcher.core.LauncherApplication
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class NotificationListener : NotificationListenerService(),
    MediaSessionManager.OnActiveSessionsChangedListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    NotificationStateListener, ResumeListener, KoinComponent {

    companion object {
        var syncCallback: SheetCallbacks? = null
        var listenerInstance: WeakReference<NotificationListener>? = null

        @JvmStatic
        private fun findNotification(listener: NotificationListener, notification: StatusBarNotification): NotificationEntry2? {
            val group = listener.notificationStore.getGroup(PackageUser(notification.packageName, notification.user))
            if (group == null) return null
            val notificationKey = notification.key
            val keyHash = notificationKey.hashCode()
            for (entry in group.entries) {
                if (entry.keyHash == keyHash && entry.statusBarNotification.key == notificationKey) return entry
            }
            return null
        }
    }

    private lateinit var sessionController: MediaSessionController
    private var rankingMap: RankingMap? = null
    private val rankingHolder = Ranking()
    private var rankingPending = false
    private var connected = false
    private val notificationStore = NotificationStore()
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val permissionsLazy = lazy<PermissionChecker>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<PermissionChecker>() }
    private val keyValueLazy = lazy<RemoteConfig>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<RemoteConfig>() }
    private val mediaSessionHostLazy = lazy<BlacklistStore>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<BlacklistStore>() }
    private val coroutineContextLazy = lazy<CoroutineScope>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<CoroutineScope>() }
    private val preferencesLazy = lazy<SharedPreferences>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SharedPreferences>() }
    private val summaryConfigLazy = lazy<BatchConfig>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<BatchConfig>() }
    private val analyticsLazy = lazy<AnalyticsTracker>(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AnalyticsTracker>() }
    private val enabled = true
    private var summaryBatcher: NotificationBatcher? = null
    private lateinit var mediaSessions: ConfigState

    fun flushPendingRanking() {
        if (!rankingPending || !enabled) return
        val map = rankingMap ?: return
        val updates = ArrayList<NotificationEntry2>()
        for (group in notificationStore.groups.values) {
            for (entry in group.entries) {
                val notif = entry.statusBarNotification
                if (map.getRanking(notif.key, rankingHolder)) {
                    val newEntry = StatusBarEntry(notif, rankingHolder)
                    if (entry.statusEntry != newEntry) {
                        updates.add(entry.copy(statusEntry = newEntry))
                    }
                }
            }
        }
        for (it in updates) {
            enqueueNotification(it)
        }
        rankingPending = false
    }

    fun attachCallback(callback: SheetCallbacks?) {
        notificationStore.bindCallback(callback)
        val controller = sessionController
        controller.callback = callback
        if (callback != null && controller.restorePending) {
            val host = controller.host
            callback.bindHost(host)
            controller.restorePending = false
        }
        flushPendingRanking()
    }

    override fun onActiveSessionsChanged(mediaControllers: List<MediaController>?) {
        if (!BuildFlags.sessionsSupported) {
            handler.post(RankingTask(this, mediaControllers, 12))
            return
        }
        sessionController.updateSessions(mediaControllers ?: emptyList())
    }

    override fun onSessionStateChanged(state: ConfigState?, addedItems: List<*>?, removedItems: List<*>?, addedKeys: Collection<*>?, removedKeys: Collection<*>?, changed: Boolean, suppressUpdate: Boolean) {
        if (state == mediaSessions && !suppressUpdate) updateBatching(true)
    }

    suspend fun collectGroupNotifications(pkg: PackageUser) {
        val group = notificationStore.getGroup(pkg) ?: return
        val snapshot = ArrayList(group.entries)
        val sorted = withContext(CoroutineDispatchers.Default) {
            GroupCollector(snapshot).collect()
        }
        if (sorted.isEmpty()) return
        val current = notificationStore.getGroup(pkg)
        if (current == null) return
        val currentEntries = current.entries
        if (!enabled) return
        for (entry in sorted) {
            if (currentEntries.contains(entry)) {
                notificationStore.addToGroup(entry)
                sessionController.setItemState(entry, true)
            }
        }
    }

    fun cancelNotification(entry: NotificationEntry2, reason: Int?) {
        if (!enabled) return
        var normalizedReason = 0
        if (reason != null) {
            // Reasons outside the known set are recorded as 0
            normalizedReason = when (reason.toInt()) {
                1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19 -> reason.toInt()
                else -> 0
            }
            recordDismissReason(entry, normalizedReason)
            val callback = syncCallback
            if (callback != null) {
                callback.events.post(DismissTask(entry, reason, 4))
            }
        }
        val group = notificationStore.groups[entry.pkgUser]
        if (group != null && group.entries.remove(entry)) {
            group.updateCount()
        }
        sessionController.setItemState(entry, false)
    }

    val permissionsHelper: PermissionChecker
        get() = permissionsLazy.value

    val preferences: SharedPreferences
        get() = preferencesLazy.value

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
            handler.post(PostNotificationTask(this, statusBarNotification, reason, 5, 0))
            return
        }
        if (!connected) return
        val entry = findNotification(this, statusBarNotification)
        if (entry != null) {
            cancelNotification(entry, reason)
        }
    }

    fun loadActiveNotifications() {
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
        val map = currentRanking
        for (notification in notifications) {
            postNotification(notification, map)
        }
    }

    override fun onGroupsChanged(added: Set<*>?, removed: Set<*>?, changed: Set<*>?) {}

    override fun onCreate() {
        super.onCreate()
        if (BuildFlags.sessionsSupported) {
            LauncherApplication.init(applicationContext)
            preferences.registerOnSharedPreferenceChangeListener(this)
            sessionController = MediaSessionController(this, handler)
            mediaSessionHostLazy.value.addListener(this)
            mediaSessions = mediaSessionHostLazy.value.providerList
            permissionsHelper.listeners.addListener(this)
        } else {
            handler.post(ListenerTask(this, 0))
        }
    }

    override fun onDestroy() {
        if (BuildFlags.sessionsSupported && connected) {
            try {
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
        summaryBatcher?.setEnabled(false)
        summaryBatcher = null
        mediaSessionHostLazy.value.removeListener(this)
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
        connected = true
        sessionController.start()
        loadActiveNotifications()
        val callback = syncCallback
        if (callback != null) {
            callback.listenerConnected = true
            for (entry in notificationStore) {
                callback.events.post(EntryTask(27, entry))
            }
            val issueHost = callback.issueHost
            if (issueHost != null) {
                val issues = issueHost.issues
                issues.remove(SetupIssue.NOTIFICATION_NO_PERMISSION, issueHost)
                issues.remove(SetupIssue.NOTIFICATION_ENABLE_DOTS, issueHost)
                issues.remove(SetupIssue.NOTIFICATION_LISTENER_BROKEN, issueHost)
            }
            attachCallback(callback)
        }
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
        notificationStore.clear()
        val controller = sessionController
        val mediaSessionManager = controller.sessionManager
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
            handler.post(PostNotificationTask(this, statusBarNotification, null, 4, 0))
        }
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) return
        if (!BuildFlags.sessionsSupported) {
            handler.post(RankingTask(this, rankingMap, 13))
        } else {
            this.rankingMap = rankingMap
            rankingPending = true
            if (syncCallback != null) {
                flushPendingRanking()
            }
        }
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?) {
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
        if (key == "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED" ||
            key == "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS"
        ) {
            updateBatching(true)
        }
    }

    override fun onPermissionResult(activity: Activity?, permission: String?, granted: Boolean) {
        if (!BuildFlags.needsPostPermission) return
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            updateBatching(false)
        }
    }

    fun postNotification(statusBarNotification: StatusBarNotification, rankingMap: RankingMap?) {
        if (rankingMap != null) {
            this.rankingMap = rankingMap
        }
        val map = this.rankingMap ?: return
        if (!map.getRanking(statusBarNotification.key, rankingHolder)) return
        val statusBarEntry = StatusBarEntry(statusBarNotification, rankingHolder)
        val entry = NotificationEntry2(applicationContext, statusBarNotification, statusBarEntry)
        if (connected) {
            enqueueNotification(entry)
        }
    }

    fun recordDismissReason(entry: NotificationEntry2, reason: Int) {
        if (entry.dismissReason == null) {
            entry.dismissReason = reason
            entry.firstDismissTime = System.currentTimeMillis()
        }
        CoroutineUtils.launch(coroutineContextLazy.value, null, NotificationForwardJob(entry, this, null), 3)
    }

    fun findGroupSummary(entry: NotificationEntry2): NotificationEntry2? {
        val group = notificationStore.getGroup(entry.pkgUser)
        if (group == null || group.entries.size == 1) return null
        var child: NotificationEntry2? = null
        for (other in group.entries) {
            if (entry.notification.group == other.notification.group) {
                if (!other.isGroupChild) {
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
        val enabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)
        if (enabled &&
            keyValueLazy.value.get("allow_notification_summary") != false &&
            (!BuildFlags.needsPostPermission || permissionsHelper.isGranted("android.permission.POST_NOTIFICATIONS"))
        ) {
            val silentOnly = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            val hasActiveEntries = mediaSessions.activeEntries.isEmpty().not()
            if (silentOnly || hasActiveEntries) {
                if (summaryBatcher == null) {
                    val config = summaryConfigLazy.value
                    summaryBatcher = NotificationBatcher(
                        this,
                        announce,
                        config.batchWindowMs,
                        config.maxBatchSize,
                        config.quietStart,
                        config.quietEnd,
                        config.summaryLimit,
                        config.ttlMs,
                        config.retryLimit,
                        config.minGapMs,
                        config.flushIntervalMs,
                        config.channelId,
                    )
                    if (announce) {
                        AnalyticsEvents.track(analyticsLazy.value, "notification_summary_enabled")
                    }
                }
                return
            }
        }
        if (summaryBatcher != null) {
            summaryBatcher?.setEnabled(true)
            if (announce) {
                AnalyticsEvents.track(analyticsLazy.value, "notification_summary_disabled")
            }
            summaryBatcher = null
        }
    }

}
