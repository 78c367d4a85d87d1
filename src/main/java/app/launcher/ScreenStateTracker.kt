package app.launcher

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.SQLException
import android.os.SystemClock
import dralalio.launcher.savesystem.Database
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

class ScreenStateTracker(
  context: Context,
  private val clock: AppClock,
  private val listener: ActivityListener,
  private val timeSource: TimeSourceWrapper,
  database: Database,
)  : ScreenStateListener, UsageProvider {

  /**
   * Tries to insert an activity record in the DB.
   * If this fails, logs the error.
   */
  suspend fun insertRecord(record: ActivityEntity) {
    try {
      dao.insert(record)
    } catch (e: SQLException) {
      // Only SQLException is swallowed; other failures propagate to the caller.
      ErrorLogger.logException(e)
    }
  }

  private val dao = database.activityStateDao()

  private var wallClockMillis: Long = System.currentTimeMillis()
  private var elapsedRealtimeMillis: Long = SystemClock.elapsedRealtime()
  var screenState = ScreenState.INTERACTIVE

  /** When (wall clock, millis) the ongoing interactive session started. */
  val elapsedMillis: Long
    get() = wallClockMillis

  val eventBus = TaskQueue()

  private val keyguardManager = getService(context, KeyguardManager::class.java)

  /**
   * Runs after the properties above are initialized, so the receiver never sees a half-built
   * tracker.
   */
  init {
    val receiver = ScreenEventReceiver(this)
    val intentFilter = IntentFilter().apply {
      addAction(Intent.ACTION_USER_PRESENT)
      addAction(Intent.ACTION_SCREEN_ON)
      addAction(Intent.ACTION_SCREEN_OFF)
    }
    registerReceiverCompat(context, receiver, intentFilter, null)
  }

  /**
   * Marks the start of an interactive session at the current time and, if the
   * screen was not interactive before, sends a state change event to the queue.
   */
  fun handleScreenEvent() {
    val screenEventTime = System.currentTimeMillis()
    val screenEventRealtime = timeSource.elapsedRealtime()
    wallClockMillis = screenEventTime
    elapsedRealtimeMillis = screenEventRealtime

    val prevScreenState = screenState
    // The session start is reset on every event, but a state change is posted only on the
    // transition into interactive.
    if (prevScreenState != ScreenState.INTERACTIVE) {
      screenState = ScreenState.INTERACTIVE
      eventBus.post(ScreenStateChange(0, screenEventTime, screenEventRealtime))
    }
  }

  /**
   * Ends the interactive session: the screen is off from now, and the span it was on is recorded and sent to the
   * queue as a state change event.
   */
  fun handleScreenOff() {
    // Repeated screen-off broadcasts record nothing after the first, so a session is never stored
    // twice.
    if (screenState == ScreenState.NON_INTERACTIVE) return
    screenState = ScreenState.NON_INTERACTIVE
    val screenEventTime = System.currentTimeMillis()
    val screenEventRealtime = timeSource.elapsedRealtime()
    // The duration is the elapsed-realtime difference, which is monotonic, so wall-clock changes
    // during the session cannot distort it; only the start uses wall-clock time.
    val record = ActivityEntity(0, (clock as ClockController).timeZoneOffset, 0, wallClockMillis,
      screenEventRealtime - elapsedRealtimeMillis)
    // Persisting runs in a coroutine so the broadcast callback does not wait on the database.
    listener.launch { WindowedEventTrigger(record, this@ScreenStateTracker, screenEventTime, screenEventRealtime).run() }
  }

  @JvmName("computeAwakeTime")
  suspend fun computeAwakeTime(window: TimeRange): Duration {
    val from = window.start
    val to = window.endExclusive

    var accumulatedDurations = dao.sumDuration(from, to)

    // Awake time inside this window that has not yet been recorded,
    // because it belongs to the ongoing interactive session.
    if (to > wallClockMillis && screenState == ScreenState.INTERACTIVE) {
      // From `max(wallclock, from)` until `min(to, now)`
      val wallClockDuration =
        to.coerceAtMost(System.currentTimeMillis()) - wallClockMillis.coerceAtLeast(from)

      // Bounded by the realtime elapsed since the session started.
      accumulatedDurations += wallClockDuration
        .coerceIn(0L, timeSource.elapsedRealtime() - elapsedRealtimeMillis)
    }

    // Example: recorded 500 ms, window 1000–5000, session started at 3000, now 4000: adds 1000 ms,
    // returning 1500 ms.
    return accumulatedDurations.milliseconds
  }

  override suspend fun totalUsage(window: TimeWindow): WindowResult =
    WindowResult(emptyList(), TimeSpan.fromMillis(computeAwakeTime(TimeRange(window.start, window.end)).inWholeMilliseconds))

  companion object {
    /**
     * From 1 ms to 3 hours.
     */
    @JvmField
    val awakeWindow: TimeRange = TimeRange(1L, 10_800_000L)
  }
}
