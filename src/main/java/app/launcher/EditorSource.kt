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
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val dataProvider: FeedManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val screenStack: kotlin.Lazy<AssistantConfig>,
    @JvmField val appRepository: AppListRepository,
    @JvmField val iconCache: IconCache,
    @JvmField val userManager: ProfileManager,
    @JvmField val settings: ScreenContext,
    @JvmField val focusRequester: CoroutineProvider,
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
)
