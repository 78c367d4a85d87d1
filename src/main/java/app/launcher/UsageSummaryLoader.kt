/*
 * Builds the yearly usage page: a header with the year's total phone use, the five most-used apps,
 * and a notice of estimates with the date range. `onCreate` must run before `invokeSuspend`,
 * because it sets `usageSource`.
 */
package app.launcher

import dralalio.launcher.R

class UsageSummaryLoader(
    dispatcher: CoroutineScopeProvider,
    private val repository: UsageStore,
    private val usageProvider: UsageProvider
) : BaseLoader<IconListResult>(dispatcher, PageType.YEARLY_USAGE_STATS) {

    /**
     * Reading this before `onCreate` throws `UninitializedPropertyAccessException`.
     */
    lateinit var usageSource: IconRepository

    override val isVisibleOnStart: Boolean
        get() = false

    override fun onCreate() {
        super.onCreate()
        this.usageSource = repository.scope
    }

    override suspend fun invokeSuspend(): IconListResult {
        val year = YearWindows.reportYear()
        // This one range feeds the total, the top apps and the notice text.
        val range = YearWindows.rangeOf(year)
        val list = ArrayList<ListItem>()

        val usageMillis = usageProvider.totalUsage(range).millis
        val title = context.getString(R.string.your_phone_use_in_year_x, "$year")
        list.add(YearHeader(context.theme, usageMillis, title))

        // top five apps of the year
        val stats = UsageStatsLoader(usageSource, range.start, range.end, 5, false).load()
        // Each stat is cast to `UsageSummary`, and any other type throws `ClassCastException`.
        stats.mapTo(list) { UsageItemModel(it as UsageSummary) }

        val notice = context.getString(R.string.estimates_notice, usageSource.formatDateRange(range.start..range.end))
        list.add(HostedTextItem(Callback { notice }))
        list.add(HostedTextItem(AppLabelFormatter.INSTANCE))

        return IconListResult(list, emptyList<Any>())
    }
}
