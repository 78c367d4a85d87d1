package app.launcher

import common.AppListRepository
import common.LaunchHistory

/** The apps suggested on the home page: the ones launched last that are not favorites. */
class SuggestionRepository(
    @JvmField val appRepository: AppListRepository,
    @JvmField val launchHistory: LaunchHistory,
) {
    suspend fun load(count: Int): List<AppListRepository.App> {
        val favorites = appRepository.favorites.toSet()
        return launchHistory.recentLaunches.asReversed()
            .mapNotNull { appRepository.find(it) }
            .filter { it !in favorites }
            .distinct()
            .take(count)
    }
}
