package app.launcher

import dralalio.launcher.R

class UsageSummaryLoader(
    dispatcher: CoroutineScopeProvider,
    private val repository: UsageStore,
    private val usageProvider: UsageProvider
) : BaseLoader<IconListResult>(dispatcher, LoaderType.YEARLY_USAGE_STATS) {

    lateinit var usageSource: IconRepository

    override val isVisibleOnStart: Boolean
        get() = false

    override fun onCreate() {
        super.onCreate()
        this.usageSource = repository.scope
    }

    override suspend fun invokeSuspend(): IconListResult {
        val year = YearWindows.reportYear()
        val range = YearWindows.rangeOf(year)
        val list = ArrayList<ListItem>()

        val usageMillis = usageProvider.totalUsage(range).millis
        val title = context.getString(R.string.your_phone_use_in_year_x, "$year")
        list.add(YearHeader((host as LauncherHost).theme, usageMillis, title))

        // top five apps of the year
        val stats = usageSource.getLaunchData(range.start, range.end, 5, false)
        stats.mapTo(list) { UsageItemModel(it) }

        list.add(ListItemWrapper(TextItem(context.getString(R.string.estimates_notice, usageSource.sourceLabel(range)), 12)))
        list.add(ListItemWrapper(AppLabelFormatter.FOOTER))

        return IconListResult(list, ResultLayout.DEFAULT)
    }
}
