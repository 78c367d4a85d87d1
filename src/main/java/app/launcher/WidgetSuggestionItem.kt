package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

internal class WidgetSuggestionItem (
    @JvmField val repository: FilteredRequest,
    val owner: ListProvider,
    private val showSettingsAction: Boolean,
    private val favoritesStore: ActionRepository,
    @JvmField val preferences: ConfigHolder2,
    private val suggestionHelper: SuggestionHelper,
    scope: CoroutineScopeProvider,
    @JvmField val widgetSource: BoundsReceiver,
    @JvmField val listenerHost: ConfigSettings,
    private val dataSource: ErrorHandler,
    @JvmField val updateHandler: Dispatcher

) : BaseItem(scope, ItemType.WIDGET_PREVIEW), Refreshable {

    /**
     * Must stay above header, which reads it while the object is being constructed.
     */
    @JvmField val titleRes = R.string.app_options_select_widget

    override val header = HeaderItem(context.getText(titleRes), false, 1, false)

    init {
        // Result is not used.
        context.packageManager
    }

    private var pendingRequest: PackageUser? = null

    @JvmField val suggestion = CommandData(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))

    override fun onStart() {
        super.onStart()
        (listenerHost as WidgetBinder).mutex.addListener(this)
        // Package changes made while stopped are not heard, so suggestions are reloaded on every
        // start.
        reloadSuggestions()
    }

    override fun onStop() {
        super.onStop()
        (listenerHost as WidgetBinder).mutex.removeListener(this)
    }

    override fun onPackagesChanged() {
        reloadSuggestions()
    }

    override fun onPackagesUpdated(added: Set<String>, removed: Set<String>, modified: Set<String>) {
        // A package update reloads the rows as well as the suggestions. onPackagesChanged only
        // reloads the suggestions.
        reload()
        reloadSuggestions()
    }

    override suspend fun onReload(): List<ListItem>? {
        // The widget list is built off the main thread.
        val builder = withContext(Dispatchers.IO) {
            WidgetLoadContinuation(this@WidgetSuggestionItem, null).invokeSuspend(Unit) as ItemListBuilder
        }

        // An empty result shows an error toast, but the empty list is still returned.
        if (builder.items.isEmpty())
            DialogFactory2.showToast(context, R.string.error_unknown, context, 0)

        return builder.build()
    }

    private fun reloadSuggestions() {
        // Launched without waiting, so start and package callbacks return at once.
        itemScope.launch { ReloadSuggestionsBlock(this@WidgetSuggestionItem).execute() }
    }

    override fun onClick(): Boolean {
        // When set, a click opens settings and reports handled instead of the default click
        // handling.
        return if (showSettingsAction) {
            SettingsActivity.start(context, null)
            true
        } else super.onClick()
    }

    /** The scope the picker's clicks run in (the page's, on the main thread: they start the host's screens). */
    @JvmField val scope: CoroutineScope = scope.tag + Dispatchers.Main

    /** The app whose widgets are shown (its header was clicked last), or null when all are collapsed. */
    @JvmField var expandedHeader: PackageUser? = null

    /** Shows the rows again (after the expanded header changed). */
    fun refreshItems() = reload()

    /** A widget of the picker was added: it joins the feed, and the page that opened the picker is marked to load again. */
    fun onWidgetCreated(widget: AppWidgetItem) {
        repository.add(widget)
        owner.dirty = true
        notifyChanged()
    }

    /** The launcher screen's layout state (from the graph): its flags give the rows' top padding. */
    @JvmField val state: LauncherState = koinInstance().get()

    /** The size the widget previews are laid out for: a cell of the launcher's grid. */
    @JvmField val dimensionsHolder = WidgetCellSize(state)

    /** The apps that have widgets, as the picker lists them (its rows are built from them). */
    @JvmField var categories: List<CategoryEntry> = emptyList()

    /** The package of the app whose widgets are shown (its header was clicked last), or null. */
    val selectedPackage: String? get() = expandedHeader?.packageName

    companion object {}
}
