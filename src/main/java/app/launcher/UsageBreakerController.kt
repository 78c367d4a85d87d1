package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import dralalio.launcher.ui.HomeActivity
import java.util.Calendar
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Registers itself with the store as a FeedManager listener on construction and keeps a
 * ClockSessionController only while the store's topFeed has items and BuildFlags.monitorEnabled is
 * set; runUsageLoop then acts on whatever state that session reports.
 */
class UsageBreakerController(
        store: BlacklistStore,
        private val coroutineScope: AppHost,
        val context: Context,
        @JvmField val clock: Clock3,
        private val sessionConfig: SessionConfig,
        private val timeSource: UsageTimeSource,
        private val breakerPolicy: AppContext2,
        @JvmField val preferences: SharedPreferences,
        internal val usageStore: LockScreenStateListener) : UsageObserver, BatchCallback {

    /**
     * Null whenever no monitoring should run; only updateMonitorJob replaces it, and runUsageLoop
     * and awaitAudioGrant return early while it is null.
     */
    private var activeSession: ClockSessionController? = null

    /** Whether a break is running (BreakerLauncher runs each break through it). */
    val usageBreaker = StatefulUsageBreakerPolicy()

    /**
     * Read by updateMonitorJob, where an empty items list turns monitoring off.
     */
    private val sessionState = (store as FeedManager).topFeed

    /**
     * Built on first use with no thread synchronization, so it is meant for one thread;
     * awaitAudioGrant and the OVERRIDE branch share this single wrapper, so their start and stop
     * calls act on the same instance.
     */
    val audioManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        AudioManagerWrapper(context)
    }

    init {
        (store as FeedManager).addListener(this)
        // Runs after the listener is registered, so the first session matches the store's current
        // contents even before any change is reported.
        updateMonitorJob()
    }

    suspend fun runUsageLoop() {
        // Without a session there is nothing to enforce, so this step does nothing.
        val session = activeSession ?: return
        when (session.currentState) {
            is BatchTask -> {
                val batchTask = session.currentState as BatchTask

                // Only an ExemptFlag skips the audio request made in awaitAudioGrant.
                val restricted = batchTask.flag !is ExemptFlag

                val result = awaitAudioGrant(batchTask.window, restricted)

                // Go home unless the breaker was passed
                if (!result) {
                    launchHome()
                }
            }
            is TimedSource -> {
                val timedSource = session.currentState as TimedSource
                val timeWindow = timedSource.window
                val currentTime = SystemClock.elapsedRealtime()
                val playback = timedSource.playback
                // Remaining media time is the playback position minus the current elapsed
                // realtime, e.g. 70_000 minus 40_000 gives 30_000 ms; other playback kinds pass
                // null.
                val mediaRemaining = if (playback is MediaPlaybackController) {
                    TimeSpan(TimeSpan.fromMillis(playback.position - currentTime))
                } else {
                    null
                }
                val debug = preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)
                // The revisit interval is 5 seconds when the debug preference is set and 5 minutes
                // otherwise; the OVERRIDE branch passes this same value to onTick.
                val revisitMs = TimeSpan.fromMillis(if (debug) 5_000L else 300_000L)

                val formatter = DurationFormatter()
                // Suspends until the usage breaker screen returns a tag; any tag other than LOCK,
                // EXIT or OVERRIDE leaves the session state unchanged.
                val result = coroutineScope.awaitStateChange(ScreenType.USAGE_BREAKER, UsageBreakerAction(
                        this, formatter.formatDuration(false, timeWindow.millis),
                        mediaRemaining,
                        formatter, revisitMs))

                when (result) {
                    CoroutineStateTag.LOCK -> {
                        // Go home in debug mode, otherwise lock the screen
                        if (preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)) launchHome()
                        else (usageStore as LockScreenActionController).lockScreen(false)

                        // Both LOCK and EXIT mark the session SUCCESS after the user is moved
                        // away.
                        session.setState(CoroutineStateTag.SUCCESS)
                    }
                    CoroutineStateTag.EXIT -> {
                        // Send to home
                        launchHome()

                        session.setState(CoroutineStateTag.SUCCESS)
                    }
                    CoroutineStateTag.OVERRIDE -> {
                        // Stops any audio request first, then either switches the session to
                        // tracking the playback's controller or delays the next check by
                        // revisitMs.
                        audioManagerLazy.value.stopRequestingAudio()

                        // Finish if playback
                        if (timedSource.playback is MediaPlaybackController) {
                            session.setState(TrackingState(timedSource.playback.controller))
                        } else {
                            session.onTick(revisitMs)
                        }
                    }
                    else -> {

                    }

                }
            }
        }
    }

    private fun launchHome() {
        startActivityCompat(context, Intent(context, HomeActivity::class.java),
                null)
    }

    /**
     * Every session change re-evaluates monitoring, and all arguments are ignored.
     */
    override fun onSessionChanged(skipped: ConfigState?, inlineImages: MutableList<String>?, nonInlineImages: MutableList<FeedItem>?, videos: Collection<FeedItem>?, links: Collection<FeedItem>?, revoked: Boolean, grant: Boolean) {
        updateMonitorJob()
    }

    private suspend fun awaitAudioGrant(transcodedImages: WindowResult, renderCustomEmoji: Boolean): Boolean {
        // Without a session the grant counts as refused, which makes runUsageLoop go home.
        val session = activeSession ?: return false

        // Request audio focus
        if (renderCustomEmoji) {
            audioManagerLazy.value.startRequestingAudio()
        }

        val callback = ActionHandler()
        // The dialog receives the window's millis, and the callback records whether access was
        // granted.
        val action = UsageBreakerDialog(transcodedImages.millis, this, callback)

        val result = coroutineScope.fetchItems(action)

        // Only the first returned item is used; on a grant it must be a non-null TimeSpan, or
        // requireNotNull or the cast throws.
        val next = result.firstOrNull()

        if (callback.granted) {
            session.onTick((requireNotNull(next) as TimeSpan).value)

            // Release audio focus
            if (renderCustomEmoji) {
                audioManagerLazy.value.stopRequestingAudio()
            }
        }

        return callback.granted
    }

    private fun updateMonitorJob() {
        val activeSession = activeSession
        // A non-null session means monitoring is on; a session is built or detached only when this
        // differs from whether it should run, so repeated calls with unchanged inputs do nothing.
        val disableMonitorJob = activeSession != null
        val ableToRunMonitor = sessionState.items.isNotEmpty() && BuildFlags.monitorEnabled
        if (disableMonitorJob != ableToRunMonitor) {
            this.activeSession = if (ableToRunMonitor) {
                // The new session takes its collaborators from sessionConfig and receives this
                // controller as its first argument.
                ClockSessionController(this, sessionConfig.screenTracker,
                        sessionConfig.scope, sessionConfig.repository, sessionConfig.usageSource,
                        sessionConfig.realtimeClock, sessionConfig.idle,
                        sessionConfig.host)
            } else {
                // Detach the old session from everything it listens to
                activeSession?.let {
                    (it.screenTracker as ScreenStateTracker).eventBus.remove(it)
                    it.idle.sessions.remove(it)
                    (it.repository as FeedManager).removeListener(it)
                    (it.host as CallbackImpl).listeners.remove(it)
                }
                null
            }
        }
    }

    /**
     * Usage set changes are ignored; only session changes affect monitoring.
     */
    override fun onUsageSetsChanged(added: MutableSet<String>?, removed: MutableSet<String>?, runningSet: MutableSet<String>?) {

    }

    /**
     * Builds a range that starts at the value setToStartOfDay leaves in the calendar and ends at
     * the current time, then asks for a breaker window over it; no window gives false, and
     * otherwise the dialog decides, without an audio request.
     */
    suspend fun checkDailyWindow(): Boolean {
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        calendar.setToStartOfDay()
        // until leaves now itself out of the range.
        val dailyTimeWindow = (calendar.timeInMillis until now)

        val windowResult = fetchBreakerWindow(dailyTimeWindow)
                ?: return false

        return awaitAudioGrant(windowResult, false)
    }

    private suspend fun fetchBreakerWindow(window: LongRange): WindowResult? {
        // The first query is repeated only when it returned zero and access was not yet granted,
        // after waiting for access.
        val records = timeSource.mergeMatches(window)

        // A non-zero result needs no further check
        if (records.millis != TimeSpan.ZERO) {
            return records
        }

        // Access already granted: the empty result stands
        if (breakerPolicy.isGranted()) {
            return records
        }

        // Wait for access and give up if it is not granted
        if (!EventEmitterCoroutines.awaitAvailable(breakerPolicy)) {
            return null
        }

        // Query again now that access is available
        return timeSource.mergeMatches(window)
    }

}
