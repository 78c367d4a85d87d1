package app.launcher

/**
 * Which apps a built-in icon pack draws how, for the icon editing screen: the apps it has no icon of their own for,
 * those drawn with its fallback icon, and those drawn with the icon of their category.
 */
class FilterPredicate(
    private val iconProvider: IconProvider,
    apps: Dispatcher,
) {
    /** The launcher's items. */
    @JvmField
    val itemStore = apps as ItemStore

    /** How the pack draws the item's app. */
    suspend fun evaluate(item: LauncherItem): ListingMode = iconProvider.classify(item.host.packageName)

    /** The apps the pack has no icon of their own for (and the pinned ones). */
    suspend fun loadUnsupportedApps(): List<ColorItem> = FilteredListCollector()

    /** The apps the pack draws with its fallback icon. */
    suspend fun loadAppsWithFallbackIcons(): List<ColorItem> = FilterVisibleItemsCoroutine(this).execute()

    /** The apps the pack draws with the icon of their category. */
    suspend fun loadAppsWithCategoryIcons(): List<ActivityRequest> = FilterCollection(this)()
}
