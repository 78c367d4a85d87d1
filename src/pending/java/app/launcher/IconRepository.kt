package app.launcher

import android.content.Context
import android.database.SQLException
import android.text.format.DateFormat
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.Calendar
import java.util.Locale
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
    val dispatcher: Navigator,
    val notifier: Analytics3,
    val settings: Clock3,
    val uiState: BlacklistStore,
    val presenter: Dispatcher,
    val profileListener: ManagedProfileListener,
    val eventBus: EventBus
) {
    val usageStore = database.getUsageDao()
    val clock = database.appDatabase()

    suspend fun postUsageDetails() {
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, -PERIOD_DAYS)
        val start = calendar.timeInMillis
        val range = start..end

        val total = eventBus.computeAwakeTime(range)
        val title = context.getString(R.string.survey_phone_overuse_whats_this)
        val request = UsageBreakerDialog(title, this, total.inWholeMilliseconds)
        DialogHelper2.showDialog(surveyChannel, request)

        showOveruseNotice(total.inWholeMilliseconds)
    }

    suspend fun postYearlyUsage() {
        val year = YearRange.currentYear()
        val range = YearRange.rangeFor(year)
        val total = eventBus.computeAwakeTime(range)
        val message = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        val request = UsageBreakerDialog(message, this, total.inWholeMilliseconds)
        DialogHelper2.showDialog(surveyChannel, request)
    }

    suspend fun showOveruseNotice(total: Long) {
        // Average use per day over the week
        val personal = total / PERIOD_DAYS
        val title = AnimatorFactory2.formatDuration(context, total)
        val summary = AnimatorFactory2.formatDuration(context, personal)
        val content = context.getString(R.string.survey_phone_overuse_title, title)
        val message = context.getString(R.string.survey_phone_overuse_message, summary)
        val choices = SurveyDialogContent(content, 2, message)
        val items = surveyChannel.fetchItems(choices)
        val first = items.firstOrNull()
        if (first == null) {
            // No answer given: stop asking
            dispatcher.setPhoneOveruseSurveyEnabled(false)
            return
        }

        require(first in listOf(5, 6, 7))

        val extra = NoSavedTasks(
            1,
            total.toString(),
            first,
            System.currentTimeMillis(),
            settings.timeZoneOffset,
            0
        )
        val store = database.purchaseSyncTaskHolder()
        try {
            runIn(store.scope, InsertAction(store))
            runIn(store.scope, QueryTask(store, 6, extra))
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
        val stats = withContext(Dispatchers.IO) { UsageStatsLoader(context, start, range.last, 5, true).load() }

        surveyChannel.launchCollection { UsageOverlayDialog(stats, context, this@IconRepository) }
    }

    suspend fun showSurvey(screens: AssistantConfig, params: SurveyParams) {
        postYearlyUsage()

        val dataStore = params.dataStore
        val bus = params.eventBus
        val injector = params.scopeProvider
        screens.transitionTo(UsageSummaryLoader(scopeProvider = injector, dataStore = dataStore, eventBus = bus))
    }

    suspend fun formatDateRange(range: LongRange): String {
        val start = range.first
        val end = range.last

        // Oldest and newest stored entries within the range
        val nearest = withContext(Dispatchers.IO) {
            usageStore.findBounds(start, end)
        }

        val itemA = nearest.first
        val itemB = nearest.second
        val dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Md")
        val startFormatted = itemA?.time ?: start
        val endFormatted = itemB?.time ?: end

        val delta = endFormatted - startFormatted
        val magnitude: Float = delta.toFloat()
        val deltaFull = 365.toDuration(DurationUnit.DAYS)
        // Data spanning nearly a whole year is shown as the year alone
        val tMin = magnitude / deltaFull.inWholeMilliseconds >= 0.9f
        return when {
            tMin -> YearRange.currentYear().toString()
            else -> {
                val from = DateFormat.format(dateFormat, startFormatted)
                val to = DateFormat.format(dateFormat, endFormatted)
                val upTo = YearRange.currentYear().toString()
                "$upTo ($from\u2013$to)"
            }
        }
    }

    companion object {
        private const val PERIOD_DAYS = 7
    }
}
