package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An editor screen of the home list whose rows are loaded by [runLoad] (keyed by [K], loaded as [R]) and picked or
 * moved by the user. It follows the feeds [feedIds] (their changes reload the rows) and the packages installed.
 */
abstract class SelectionBase<K, R : IconListResult>(
    dependencies: EditorDependencies,
    screenType: ScreenType,
    @JvmField val feedIds: Set<Int>,
    @JvmField val showDock: Boolean,
) : LauncherScreen(dependencies.dataProvider.dispatcher, screenType, feedIds, showDock, null, 0) {

    val context: Context = dependencies.context
    val appContext: Context = dependencies.context.applicationContext ?: dependencies.context
    val prefs: SharedPreferences = dependencies.preferences
    val dataProvider: FeedManager = dependencies.dataProvider
    private val screenScope: CoroutineScope = dependencies.scope
    private val stack: kotlin.Lazy<AssistantConfig> = dependencies.screenStack

    /** The rows shown, as last loaded. */
    var appItems: MutableList<Any?> = ArrayList()

    /** Set while the screen saves its state: the changes it hears of then are its own. */
    var refreshPending = false

    abstract val confirmAction: ToolbarAction

    /** The editor screen the rows are shown in: what it was opened from, and opening an item's editor there. */
    var screen: SectionScreen? = null

    /** The launch counts of the apps. */
    val usageTracker: common.UsageTracker by lazy { koinInstance().get<common.UsageTracker>() }

    private val feedListener = object : BatchCallback {
        override fun onFeedChanged(
            feed: ConfigState,
            oldItems: MutableList<Any?>,
            newItems: MutableList<Any?>,
            addedItems: MutableCollection<Any?>,
            removedItems: MutableCollection<Any?>,
            isFinal: Boolean,
            silent: Boolean,
        ) {
            @Suppress("UNCHECKED_CAST")
            onAppsUpdated(
                feed,
                oldItems as List<LauncherItem>,
                newItems as List<LauncherItem>,
                addedItems as Collection<LauncherItem>,
                removedItems as Collection<LauncherItem>,
                silent,
            )
        }

        override fun onPackageChanged(added: MutableSet<Any?>, updated: MutableSet<Any?>, removed: MutableSet<Any?>) {
            @Suppress("UNCHECKED_CAST")
            onPackagesChanged(added as Set<LauncherItem>, updated as Set<LauncherItem>, removed as Set<LauncherItem>)
        }
    }

    override fun getScope(): CoroutineScope = screenScope

    override fun getAction(): ToolbarAction = confirmAction

    fun screenStack(): AssistantConfig = stack.value

    abstract suspend fun runLoad(): R

    /** Loads the rows and shows them. */
    open suspend fun refresh() {
        val result = runLoad()
        @Suppress("UNCHECKED_CAST")
        appItems = ArrayList(result.listState as List<Any?>)
        screenStack().setItems(appItems, false)
    }

    /** Loads the rows again in the screen's scope. */
    fun notifyAdapter() {
        scope.launch { refresh() }
    }

    open fun onStart() {
        refreshPending = false
        dataProvider.addListener(feedListener)
        notifyAdapter()
    }

    open fun onPause() {
    }

    open fun onDestroy() {
        dataProvider.removeListener(feedListener)
        close()
    }

    /** Leaves the page the screen is shown in (which closes it), else closes it. */
    override fun dismiss() {
        val page = screen as? ListProvider
        if (page != null && page.isActive) {
            page.isNested()
        } else {
            onPause()
            onDestroy()
        }
    }

    fun panel(): SectionScreen = screen!!

    fun navigator(): SectionScreen = screen!!

    /** Goes back to the screen the editor was opened from; true when there is one. */
    open fun navigateBack(): Boolean = screen?.openedFrom != null

    /** A feed changed: the rows of the screen's feeds are loaded again. */
    open fun onAppsUpdated(
        source: ConfigState,
        added: List<LauncherItem>,
        removed: List<LauncherItem>,
        unhidden: Collection<LauncherItem>,
        hidden: Collection<LauncherItem>,
        hasError: Boolean,
    ) {
        if (source.type in feedIds) notifyAdapter()
    }

    open fun onPackagesChanged(added: Set<LauncherItem>, updated: Set<LauncherItem>, removed: Set<LauncherItem>) {
        notifyAdapter()
    }

    /** The rows of the offered items were built again. */
    open fun onListRebuilt() {
    }

    open fun buildSelectionHeader(): SelectionHeaderItem? = null

    /** Moves the row at [fromIndex] to [toIndex]; false when the screen does not. */
    open fun onMoveItem(fromIndex: Int, toIndex: Int): Boolean = false

    override fun onFabClick(button: FloatingActionButton) = onFabClicked(button)

    open fun onFabClicked(fab: FloatingActionButton) {
    }

    /** The floating button confirms the screen: it closes. */
    fun onFabAction() = dismiss()

    override fun equals(other: Any?): Boolean =
        other is SelectionBase<*, *> && other.javaClass == javaClass && other.screenType == screenType &&
            other.feedIds == feedIds

    override fun hashCode(): Int = screenType.hashCode() * 31 + feedIds.hashCode()
}
