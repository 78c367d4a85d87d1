package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.AppListRepository
import kotlinx.coroutines.CoroutineScope

/**
 * What an editor screen works with: the context and preferences, the feeds, the scope its work runs in, the list it
 * is shown in, the apps with their icons, the user profiles and the settings screens' context.
 */
open class EditorDependencies(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val dataProvider: FeedManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val screenStack: kotlin.Lazy<AssistantConfig>,
    @JvmField val appRepository: AppListRepository,
    @JvmField val iconCache: IconCache,
    @JvmField val userManager: ProfileManager,
    @JvmField val settings: ScreenContext,
)
