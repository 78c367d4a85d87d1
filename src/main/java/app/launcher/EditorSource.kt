package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.AppListRepository
import kotlinx.coroutines.CoroutineScope

/**
 * What an editor of picked items is made with: the screen's own dependencies, then the Pro state, how the offered
 * items are ordered, the item store, the hidden apps, the rows' factory and style, and who is told of picks.
 */
class EditorSource(
    context: Context,
    preferences: SharedPreferences,
    dataProvider: FeedManager,
    scope: CoroutineScope,
    screenStack: kotlin.Lazy<AssistantConfig>,
    appRepository: AppListRepository,
    iconCache: IconCache,
    userManager: ProfileManager,
    settings: ScreenContext,
    @JvmField val focusRequester: CoroutineProvider?,
    @JvmField val featureSettings: AccessibilityStateProvider,
    @JvmField val sortStrategy: SortStrategy,
    @JvmField val selectionChangeListener: ItemToggleListener?,
    @JvmField val sortCallback: ItemStore,
    @JvmField val actionHandler: ActionHandler,
    @JvmField val constants: HiddenAppsFeed,
    @JvmField val itemFactory: ActionItemFactory,
    @JvmField val itemLauncher: LaunchController,
    @JvmField val selectionNotifier: SelectionNotifier,
    @JvmField val itemStyle: Int,
) : EditorDependencies(context, preferences, dataProvider, scope, screenStack, appRepository, iconCache, userManager,
    settings) {
    companion object {
        /**
         * The graph's editor dependencies for an editor of the home list, working in a scope of its own: it offers
         * the items ordered by title, and a pick that needs Pro opens the purchase screen.
         */
        @JvmStatic
        fun forHomeList(context: Context): EditorSource {
            val graph = koinInstance()
            val feeds = graph.get<FeedManager>()
            return EditorSource(
                context, graph.get(), feeds, ContactSearchSettingsStore(), lazy { graph.get<AssistantConfig>() },
                graph.get(), graph.get(), graph.get(), graph.get(), null, graph.get<DockImpl>(),
                SortStrategy { it.sortedWith(LauncherItem.ITEM_KIND_PRIMARY) }, null, graph.get(), ActionHandler(),
                feeds.preferenceStore, ActionItemFactory(graph.get(), context), graph.get(),
                SelectionNotifier { graph.get<PurchaseViewModel>().openPurchaseScreen(null, PurchaseStatus.FROM_APP_PICKER) },
                0,
            )
        }
    }
}
