package app.launcher

import common.AppListRepository
import kotlinx.coroutines.CoroutineScope

/** What the home page's favorites are made from. */
class FavoritesSourceDependencies(@JvmField val scope: CoroutineScope, @JvmField val apps: AppListRepository)
