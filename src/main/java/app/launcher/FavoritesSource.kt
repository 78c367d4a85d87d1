package app.launcher

import common.AppListRepository
import kotlinx.coroutines.CoroutineScope

/** The favorites on the home page, in the user's order. */
class FavoritesSource(
    @JvmField val home: HomeScreen,
    @JvmField val scope: CoroutineScope,
    @JvmField val appRepository: AppListRepository,
) : HomeItemSource {

    override fun apps(): List<AppListRepository.App> = appRepository.favorites.toList()

    override fun createItem(app: AppListRepository.App): HomeItem? {
        val index = apps().indexOf(app)
        return if (index < 0) null else AppHomeItem(app, HomeItemKind.FAVORITE, index.toLong())
    }
}
