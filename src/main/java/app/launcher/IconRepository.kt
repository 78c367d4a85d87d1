package app.launcher

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.format.DateFormat
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.Calendar
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class IconRepository(
    val scope: CoroutineScope,
    val database: Database,
    val surveyChannel: AppHost,
    val context: Context,
    val dispatcher: UsageAnalyticsPrefs,
    val notifier: Analytics3,
    val settings: Clock3,
    val uiState: BlacklistStore,
    val presenter: Dispatcher,
    val profileListener: ManagedProfileListener,
    val eventBus: EventBus
) {
    val usageStore = database.getUsageDao()
    val clock = database.appDatabase()

    /** The survey settings (the phone overuse survey can be turned off). */
    val analyticsPrefs: UsageAnalyticsPrefs get() = dispatcher

    suspend fun postUsageDetails() {
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis
        // Calendar carries the subtraction across month and year boundaries, so the range always
        // covers the last seven days up to now.
        calendar.add(Calendar.DAY_OF_YEAR, -PERIOD_DAYS)
        val start = calendar.timeInMillis
        val range = start..end

        val total = computeAwakeTime(range)
        val title = context.getString(R.string.survey_phone_overuse_whats_this)
        val request = UsageBreakerDialog(title, this, total.inWholeMilliseconds)
        DialogHelper2.showDialog(surveyChannel, request)

        showOveruseNotice(total.inWholeMilliseconds)
    }

    suspend fun postYearlyUsage() {
        val year = YearRange.currentYear()
        val range = YearRange.rangeFor(year)
        val total = computeAwakeTime(range)
        val message = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        val request = UsageBreakerDialog(message, this, total.inWholeMilliseconds)
        DialogHelper2.showDialog(surveyChannel, request)
    }

    suspend fun showOveruseNotice(total: Long) {
        // Average use per day over the week
        val personal = total / PERIOD_DAYS
        val title = AnimatorFactory2.formatDuration(context, total)
        // The per-day figure uses integer division, so a remainder is dropped: 7 hours (25,200,000
        // ms) gives exactly 1 hour per day.
        val summary = AnimatorFactory2.formatDuration(context, personal)
        val content = context.getString(R.string.survey_phone_overuse_title, title)
        val message = context.getString(R.string.survey_phone_overuse_message, summary)
        val choices = SurveyDialogContent(content, 2, message)
        val items = askSurvey(choices)
        val first = items.firstOrNull()
        if (first == null) {
            // No answer given: stop asking
            dispatcher.setPhoneOveruseSurveyEnabled(false)
            return
        }

        // Any answer outside 5–7 throws IllegalArgumentException here, so no out-of-range answer
        // reaches the Survey table and the weekly usage is not shown.
        require(first in listOf(5, 6, 7))

        // The arguments follow the order of the Survey columns: the question type, the weekly
        // total as text, the answer, the time, the zone offset and the flags.
        val extra = NoSavedTasks(
            1,
            total.toString(),
            first,
            System.currentTimeMillis(),
            settings.timeZoneOffset,
            0
        )
        // A failed write is only logged, so the weekly usage is still shown afterwards.
        try {
            withContext(Dispatchers.IO) { saveAnswer(extra) }
        } catch (e: SQLException) {
            ErrorLogger.logException(e)
        }

        loadWeeklyUsage()
    }

    suspend fun loadWeeklyUsage() {
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, -PERIOD_DAYS)
        val start = calendar.timeInMillis

        val range = start..end
        val stats = withContext(Dispatchers.IO) { UsageStatsLoader(this@IconRepository, start, range.last, 5, true).load() }

        surveyChannel.launchCollection { UsageOverlayDialog(stats, context, this@IconRepository) }
    }

    suspend fun showSurvey(screens: AssistantConfig, params: SurveyParams) {
        // The yearly usage dialog is posted before the summary screen is opened.
        postYearlyUsage()

        val dataStore = params.dataStore
        val bus = params.eventBus
        val injector = params.scopeProvider
        screens.transitionTo(UsageSummaryLoader(injector, dataStore, bus))
    }

    suspend fun formatDateRange(range: LongRange): String {
        val start = range.first
        val end = range.last

        // Oldest and newest stored entries within the range
        val nearest = withContext(Dispatchers.IO) {
            findBounds(start, end)
        }

        val itemA = nearest.first
        val itemB = nearest.second
        // The "Md" skeleton gives month and day in the order and separators of the device locale.
        val dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Md")
        // With no stored entries in the range, the requested bounds are used instead.
        val startFormatted = itemA ?: start
        val endFormatted = itemB ?: end

        val delta = endFormatted - startFormatted
        val magnitude: Float = delta.toFloat()
        val deltaFull = 365.toDuration(DurationUnit.DAYS)
        // Data spanning nearly a whole year is shown as the year alone
        val tMin = magnitude / deltaFull.inWholeMilliseconds >= 0.9f
        return when {
            // This is always the current year, even when the range lies in an earlier one.
            tMin -> YearRange.currentYear().toString()
            else -> {
                val from = DateFormat.format(dateFormat, startFormatted)
                val to = DateFormat.format(dateFormat, endFormatted)
                val upTo = YearRange.currentYear().toString()
                "$upTo ($from\u2013$to)"
            }
        }
    }

    // The time the phone was in use (its screen on) within the range.
    private suspend fun computeAwakeTime(range: LongRange): Duration =
        database.activityDao().sumDuration(range.first, range.last).milliseconds

    // Asks the survey in a dialog: the answer is 6 (the use is alright), none when the user declines or dismisses it.
    private suspend fun askSurvey(content: SurveyDialogContent): List<Int> =
        surveyChannel.fetchItems({ builder: DialogBuilder ->
            builder.setTitle(content.title)
            builder.setMessage(content.message)
            // The value 6 of this single row is the answer the survey check accepts; declining
            // through the secondary button yields no answer and turns the survey off.
            builder.addRow("option", 6, builder.context.getText(R.string.button_alright), null, null, null, false)
            builder.addSecondaryButton(builder.context.getText(R.string.button_no_thanks), null)
        }).filterIsInstance<Int>()

    // Keeps the answer in the Survey table.
    private fun saveAnswer(answer: NoSavedTasks) {
        val values = ContentValues().apply {
            put("question_type", answer.questionType)
            put("question_reference", answer.questionReference)
            put("answer", answer.answer)
            put("timestamp", answer.timestamp)
            put("time_zone_offset", answer.timeZoneOffset)
            put("flags", answer.flags)
        }
        // On a conflicting row the new answer replaces the old one.
        database.openDatabase().writableDatabase.insert("Survey", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    // The times of the first and the last launch recorded within the range (none when there are none).
    private fun findBounds(start: Long, end: Long): Pair<Long?, Long?> =
        database.openDatabase().readableDatabase.query(
            "SELECT MIN(date), MAX(date) FROM Oc WHERE date BETWEEN ? AND ?",
            arrayOf<Any?>(start, end),
        ).use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) to cursor.getLong(1) else null to null
        }

    /** The apps, as the item store lists them. */
    fun getItems(): List<ColorItem> = (presenter as ItemStore).items

    /**
     * The apps the applied icon pack has no icon for (none without a pack); [canRequestSuggestions] is whether the
     * icon assistant may look for icons for them.
     */
    suspend fun getUnsupportedItems(canRequestSuggestions: Boolean): List<ColorItem> {
        val iconPacks = koinInstance().get<IconPackRepository2>()
        // Without an applied icon pack, or without a pack for its package, no app counts as
        // unsupported.
        val pack = iconPacks.getIconPackPackage()?.let { iconPacks.getPackForPackage(it) } ?: return emptyList()
        // An app counts as unsupported when the pack either cannot serialize it or has no value
        // for it.
        return getItems().filter { item -> pack.serialize(item)?.let { pack.loadValue(it) } == null }
    }

    /** Whether the icon assistant is on. */
    val assistantEnabled: Boolean get() = koinInstance().get<AssistantEnabledWatcher>().assistantEnabled

    /** Whether the icon assistant may replace the icons it finds wrong itself. */
    val isAutoApplyEnabled: Boolean
        get() = koinInstance().get<AssistantEnabledWatcher>().prefs
            .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)

    /** The apps whose icons the icon assistant replaced itself: its replacements are not made here, so none. */
    fun autoApplyIconFixes(): Set<ItemKey> = emptySet()

    companion object {
        private const val PERIOD_DAYS = 7
    }
}
