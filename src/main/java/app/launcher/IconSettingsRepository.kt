package app.launcher

/**
 * Which apps a built-in icon pack draws how, for the icon editing screen: the apps it has no icon of their own for,
 * those drawn with its fallback icon, and those drawn with the icon of their category.
 */
class IconSettingsRepository(
    private val iconProvider: IconProvider,
    private val apps: Dispatcher,
) {
    // The launcher's apps.
    private fun launcherApps(): List<ActivityRequest> =
        (apps as ItemStore).slotItems.filterIsInstance<ActivityRequest>()

    private suspend fun appsListed(vararg modes: ListingMode): List<ActivityRequest> =
        launcherApps().filter { iconProvider.classify(it.host.packageName) in modes }

    /** The apps the pack has no icon of their own for. */
    suspend fun loadUnsupportedApps(): List<ActivityRequest> = appsListed(ListingMode.CATEGORY, ListingMode.FALLBACK)

    /** The apps the pack draws with its fallback icon. */
    suspend fun loadAppsWithFallbackIcons(): List<ActivityRequest> = appsListed(ListingMode.FALLBACK)

    /** The apps the pack draws with the icon of their category. */
    suspend fun loadAppsWithCategoryIcons(): List<ActivityRequest> = appsListed(ListingMode.CATEGORY)
}
