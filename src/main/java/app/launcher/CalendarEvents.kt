/*
 * Turns the calendar provider's event instances into the launcher's event tiles. getEvents
 * computes a window from now to the end of the last requested day, runs EventQueryCoroutine on the
 * IO dispatcher, expands events spanning several days into one tile per day, and sorts the tiles.
 * queryEvents reads personal instances, skipping declined events and the calendar ids saved in the
 * preferences, then enterprise instances when the profile check and build flag allow. Both queries
 * hand their cursors to the loader callback, with a flag set for enterprise rows. registerObserver
 * starts the calendar dialog through the app host.
 */
package app.launcher

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.provider.CalendarContract
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Of the constructor values, the methods shown use context, scope, prefs, darkMode, profileGuard,
 * tiles and notifyListener; seedProvider and hapticFeedback are exposed through fields.
 */
class CalendarEvents(
    @JvmField val context: Context,
    private val scope: CoroutineScope,
    private val prefs: SharedPreferences,
    private val darkMode: Dock,
    private val clock: ProductCatalog,
    private val knownApps: AppContext2,
    private val profileGuard: EnterpriseChecker,
    private val enterpriseApps: LaunchContext,
    private val tiles: Clock3,
    private val notifyListener: AppHost,
    private val seedProvider: CalendarQueryParams,
    private val hiddenItems: EventStore,
    private val sleepMode: Analytics3,
    private val hapticFeedback: IconPackRepository

) {

    /**
     * As the graph's factory (ProviderFactory) builds it: with the user's settings and the calendar filter where the
     * profile check and the event store go. The profile check is made from the context, the event store is its own.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        prefs: SharedPreferences,
        darkMode: Dock,
        clock: ProductCatalog,
        knownApps: AppContext2,
        @Suppress("UNUSED_PARAMETER") settings: Settings,
        enterpriseApps: LaunchContext,
        tiles: Clock3,
        notifyListener: AppHost,
        seedProvider: CalendarQueryParams,
        @Suppress("UNUSED_PARAMETER") filter: CalendarFilter,
        sleepMode: Analytics3,
        hapticFeedback: IconPackRepository,
    ) : this(
        context, scope, prefs, darkMode, clock, knownApps, EnterpriseChecker(context), enterpriseApps, tiles,
        notifyListener, seedProvider, EventStore(), sleepMode, hapticFeedback,
    )

    /** The icon settings (the config provider), as the calendar filter dialog reads them. */
    @JvmField
    val scheduler: IconPackRepository = hapticFeedback

    /** Where the calendar dialogs are shown (the app host). */
    @JvmField
    val appHost: AppHost = notifyListener

    /** Answers whether the calendar permission is granted. */
    @JvmField
    val featureFlags: PermissionChecker = PermissionChecker(context)

    /** What the calendar queries start from. */
    @JvmField
    val queryParams: CalendarQueryParams = seedProvider

    /** The preferences the calendar settings are kept in. */
    val preferences: SharedPreferences get() = prefs

    /** The app's feature flags (bit 1: the calendar's at-a-glance dialog was answered). */
    val enterpriseEnabled: FlagSet get() = koinInstance().get()

    /** Run when the at-a-glance dialog closes without the events being enabled: the dialog counts as answered. */
    @JvmField
    val dispatcher: () -> Unit = { enterpriseEnabled.setFlag(true, 1L) }

    /**
     * Throws IllegalArgumentException unless days is positive. Example with days=1 at 15:00:
     * startTime is 15:00, todayStart is today's midnight, endTime is 23:59:59.999 today.
     */
    suspend fun getEvents(days: Int): List<CalendarEventTile> {
        require(days > 0) { "Failed requirement." }

        val cal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val startTime = cal.timeInMillis
        DialogHelper2.setStartOfDay(cal)
        val todayStart = cal.timeInMillis
        // Adds whole days from midnight, so endTime is 1 ms before midnight of the day after the
        // last requested one.
        cal.add(Calendar.DAY_OF_MONTH, days)
        val endTime = cal.timeInMillis - 1

        // The query runs off the caller's thread, and this suspends until its list of records is
        // ready.
        @Suppress("UNCHECKED_CAST")
        val rawEvents = withContext(Dispatchers.IO,
            EventQueryCoroutine(this, startTime, endTime, null) as suspend CoroutineScope.() -> List<EventRecord>)

        val tiles = mutableListOf<CalendarEventTile>()

        // One-day events stay if they have not ended by now. A multi-day event gets one tile per
        // day at its start hour, kept from today's midnight through endTime, with its day index.
        // Example: three days starting yesterday at 10:00 (repeatCount 2) gives i=0 yesterday
        // (dropped), i=1 today 10:00 (kept even after 10:00 passes), and i=2 tomorrow, which stops
        // the loop when days=1.
        rawEvents.forEach { event ->
            if (event.repeatCount == 0) {
                if (event.end >= startTime) {
                    tiles.add(CalendarEventTile(this.tiles, event, event.begin, 0))
                }
            } else {
                // The window is already fixed, so cal is reused as the day cursor for this event.
                cal.timeInMillis = event.begin
                for (i in 0..event.repeatCount) {
                    val instanceTime = cal.timeInMillis
                    // Leaves only this event's loop; later events are still processed.
                    if (instanceTime > endTime) return@forEach
                    if (instanceTime >= todayStart) {
                        tiles.add(CalendarEventTile(this.tiles, event, instanceTime, i))
                    }
                    if (i != event.repeatCount) {
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                    }
                }
            }
        }

        // Orders by CalendarEventTile's own comparison.
        tiles.sort()
        return tiles
    }

    /**
     * startTime and endTime become path segments of the Instances URI, which is how that provider
     * takes its range. The filter argument is passed as the query's sort order.
     */
    fun queryEvents(
        startTime: Long,
        endTime: Long,
        projection: Array<String>,
        enterpriseProjection: Array<String>,
        filter: String?,
        callback: CalendarEventLoader
    ) {
        val resolver = context.contentResolver

        // Query personal calendars
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, startTime)
        ContentUris.appendId(builder, endTime)
        val personalUri = builder.build()

        // Example: with excluded ids 3 and 7 the selection is "SELF_ATTENDEE_STATUS != DECLINED
        // AND CALENDAR_ID NOT IN (3,7)", using the column names and status constant shown.
        val filterStr = buildString {
            val excludedIds = getExcludedCalendarIds()
            if (excludedIds.isEmpty()) {
                append(CalendarContract.Instances.SELF_ATTENDEE_STATUS + " != " + CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED)
            } else {
                append(CalendarContract.Instances.SELF_ATTENDEE_STATUS + " != " + CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED)
                append(" AND ")
                append(CalendarContract.Instances.CALENDAR_ID + " NOT IN (")
                excludedIds.forEachIndexed { index, id ->
                    if (index > 0) append(",")
                    append(id)
                }
                append(")")
            }
        }

        resolver.querySafe(personalUri, projection, filterStr, filter) { cursor ->
            callback.readEvents(cursor, false)
        }

        // Query enterprise calendars
        if (profileGuard.hasMultipleProfiles() && BuildConfig.enterpriseEnabled) {
            // Enterprise instances are queried with no selection, so declined events and excluded
            // ids are not filtered there. If the provider rejects the URI, the exception is logged
            // and the personal rows already delivered still stand.
            try {
                val enterpriseBuilder = CalendarContract.Instances.ENTERPRISE_CONTENT_URI.buildUpon()
                ContentUris.appendId(enterpriseBuilder, startTime)
                ContentUris.appendId(enterpriseBuilder, endTime)
                val enterpriseUri = enterpriseBuilder.build()

                resolver.querySafe(enterpriseUri, enterpriseProjection, null, null) { cursor ->
                    callback.readEvents(cursor, true)
                }
            } catch (e: UnsupportedOperationException) {
                e.reportQueryError()
            } catch (e: IllegalArgumentException) {
                e.reportQueryError()
            }
        }
    }

    fun registerObserver() {
        // The saved enabled flag and the font state are captured now and given to the renderer the
        // host awaits in the scope's coroutine.
        val enabled = prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
        val fontState = darkMode.getFontState()
        val observer = DialogContentRenderer(fontState.enabled, enabled, this)
        scope.launch { notifyListener.awaitDialog(observer) }
    }

    /**
     * Parses a comma-separated id list from the preferences. "3,7" gives [3, 7]; a missing or
     * empty value gives none. Any entry that does not parse, such as "3,x" or " 7" with a space,
     * discards the whole list, so no calendar is excluded.
     */
    fun getExcludedCalendarIds(): List<Long> {
        val filterStr = prefs.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", "") ?: ""
        return if (filterStr.isEmpty()) {
            emptyList()
        } else {
            try {
                filterStr.split(",").map { it.toLong() }
            } catch (e: NumberFormatException) {
                emptyList()
            }
        }
    }

    companion object {
        @JvmField
        val CALENDAR_PROJECTION = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.ACCOUNT_NAME
        )

        /**
         * Same columns as INSTANCE_PROJECTION_BASIC plus ACCESS_LEVEL.
         */
        @JvmField
        val INSTANCE_PROJECTION_FULL = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL
        )

        @JvmField
        val INSTANCE_PROJECTION_BASIC = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY
        )

        @JvmField
        val EVENT_PROJECTION_FULL = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )

        /**
         * EVENT_PROJECTION_FULL without ACCESS_LEVEL; queryEvents takes the two projections
         * separately.
         */
        @JvmField
        val EVENT_PROJECTION_ENTERPRISE = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )
    }
}

// An event's days after its first (an event over three days repeats twice), and when it begins and ends.
private val EventEntry.repeatCount: Int get() = maxOf(endHour - startHour, 0)
private val EventEntry.begin: Long get() = startMillis
private val EventEntry.end: Long get() = endMillis

// Queries the provider and hands the rows to the block; a provider that is missing or refuses gives no rows.
private fun ContentResolver.querySafe(uri: Uri, projection: Array<String>, selection: String?, sortOrder: String?, block: (Cursor) -> Unit) {
    // A SecurityException, such as a missing calendar permission, is logged. Both that and a null
    // cursor return without calling the block.
    val cursor = try {
        query(uri, projection, selection, null, sortOrder)
    } catch (e: SecurityException) {
        e.reportQueryError()
        null
    } ?: return
    // Closes the cursor after the block, even if the block throws.
    cursor.use(block)
}

private fun Exception.reportQueryError() {
    ErrorLogger.logException(this)
}

// The calendar's day as the calendar provider numbers days (startDay, endDay): the Julian day in its time zone.
@Suppress("DEPRECATION")
internal val Calendar.julianDay: Int
    get() = android.text.format.Time.getJulianDay(timeInMillis, timeZone.getOffset(timeInMillis) / 1000L)
