/*
 * Builds the rows of an icon editing list that shows one of two sets of apps: those from
 * loadUnsupportedApps or those from loadAppsWithFallbackIcons. loadItems reads both sets plus the
 * category-icon apps, sorts the chosen set by title, and assembles spacer, title, header and app
 * rows into an IconListResult. reload runs loadItems in the screen's scope and stores the outcome
 * in result. The header and show-more rows change selectionMode or selectionEnabled and then call
 * reload, so each tap rebuilds the whole list.
 */
package app.launcher

import dralalio.launcher.R
import java.text.Collator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Inherits selectionMode, selectionEnabled, filterItem, appContext and getScope from
 * BulkEditScreen, and uses coroutineScopeHolder to build every row.
 */
class IconEditViewModel(
    contactsRepository: ContactsRepository,
    iconProvider: IconProvider,
    state: IconEditState,
    appInfoProvider: AppInfoProvider,
    themeSource: ThemeSource,
    private val coroutineScopeHolder: ActionItemFactory,
    analyticsTracker: Analytics,
    coroutineScopeProvider: Dispatcher,
) : BulkEditScreen(contactsRepository, themeSource, appInfoProvider, coroutineScopeHolder, analyticsTracker, coroutineScopeProvider) {

    /**
     * Supplies the three app lists that loadItems reads on each load.
     */
    val repository = FilterPredicate(iconProvider, coroutineScopeProvider)

    // The rows' style: taller rows with their icon.
    private val itemStyle = ActionItemFactory.STYLE_TALL

    /** The rows as last loaded. */
    var result: IconListResult? = null
    /**
     * Holds the load started last, so reload can cancel it before starting another.
     */
    private var loadJob: Job? = null

    // Lists the hidden apps too (the user asked for more).
    private val showMoreItem = coroutineScopeHolder.createDecoItem(
        stringRes = R.string.button_tap_to_show,
        iconRes = R.drawable.ic_ip_act_expand_more,
        showDivider = true,
        onClick = {
            selectionEnabled = true
            reload()
        },
    )

    /**
     * Shown when the bulk-editing set is empty; its maxLines of 3 sets the height flag in
     * createDecoItem.
     */
    val allSupportedItem = coroutineScopeHolder.createDecoItem(
        stringRes = R.string.all_apps_supported,
        maxLines = 3,
        iconRes = R.drawable.ic_ip_act_check_circle,
        showDivider = true,
    )
    /**
     * Its text is built once, with a count of 0.
     */
    val missingIconsHeader = coroutineScopeHolder.createDecoItem(
        string = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
        iconRes = R.drawable.ic_ip_act_check_circle,
        showDivider = true,
    )

    /**
     * Both ids come from one shared counter, so they differ from each other and from ids taken
     * elsewhere from that counter. Every variant of the section header reuses buttonId.
     */
    val headerId = HsiIdGenerator.sequence.getAndIncrement()
    val buttonId = HsiIdGenerator.sequence.getAndIncrement()

    // Header that points to the other list: fallback icons while bulk editing, unsupported apps otherwise
    fun createSectionHeader(scope: AppEditScope, count: Int) = when (scope) {
        // With a nonzero count, the header is tappable and opens the fallback-icon set. With zero,
        // it shows a check icon and has no click action.
        AppEditScope.APPS_FOR_BULK_EDITING -> if (count != 0) {
            coroutineScopeHolder.createDecoItem(
                string = appContext.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, count, count),
                descriptionRes = R.string.button_tap_to_show,
                iconRes = R.drawable.ic_ip_act_prohibit,
                style = itemStyle,
                showDivider = true,
                id = buttonId,
                onClick = { switchTo(AppEditScope.APPS_SUGGESTED_FOR_EDITING) },
            )
        } else {
            coroutineScopeHolder.createDecoItem(
                string = appContext.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, 0, 0),
                iconRes = R.drawable.ic_ip_act_check_circle,
                style = itemStyle,
                showDivider = true,
                id = buttonId,
            )
        }

        // The count is ignored here; the header always leads back to the bulk-editing set.
        AppEditScope.APPS_SUGGESTED_FOR_EDITING -> coroutineScopeHolder.createDecoItem(
            stringRes = R.string.all_unsupported_apps,
            descriptionRes = R.string.button_tap_to_show,
            iconRes = R.drawable.ic_ip_act_unknown_app,
            style = itemStyle,
            showDivider = true,
            id = buttonId,
            onClick = { switchTo(AppEditScope.APPS_FOR_BULK_EDITING) },
        )
    }

    suspend fun loadItems(): IconListResult {
        val unsupportedApps = repository.loadUnsupportedApps().toSet()
        val fallbackIconApps = repository.loadAppsWithFallbackIcons()
        val iconKeys = repository.loadAppsWithCategoryIcons().map { it.itemKey }.toSet()

        val candidates = when (selectionMode) {
            AppEditScope.APPS_FOR_BULK_EDITING -> unsupportedApps
            AppEditScope.APPS_SUGGESTED_FOR_EDITING -> fallbackIconApps
        }
        // Collator compares by the default locale's rules, so "éclair" sorts before "Zoom". A
        // plain String comparison would put "Zoom" first, because 'Z' has a lower code than 'é'.
        val apps = candidates.sortedWith(compareBy(Collator.getInstance()) { it.title })
        val builder = ItemListBuilder()

        val columns = koinInstance().get<LauncherState>().columns

        // An empty set ends the load early, with a done title and a status row but no app rows.
        if (apps.isEmpty()) {
            builder.add(SpacerItem(columns))
            builder.add(TitleItem(appContext, R.string.all_done))

            when (selectionMode) {
                AppEditScope.APPS_SUGGESTED_FOR_EDITING -> {
                    builder.add(createSectionHeader(AppEditScope.APPS_SUGGESTED_FOR_EDITING, 0))
                    builder.add(missingIconsHeader)
                }
                else -> {
                    builder.add(allSupportedItem)
                }
            }
            val fullItems = builder.toItemList()
            return IconListResult(builder, fullItems)
        }

        builder.add(SpacerItem(columns))

        // The header count always uses the fallback-icon set, whichever set is shown. Example: in
        // bulk mode with 3 fallback-icon apps, the header reads 3 and is tappable.
        val fallbackIconCount = fallbackIconApps.size
        builder.add(
            TitleItem(
                appContext,
                R.string.edit_icons_individually,
                when (selectionMode) {
                    AppEditScope.APPS_FOR_BULK_EDITING -> {
                        R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                    }

                    AppEditScope.APPS_SUGGESTED_FOR_EDITING -> {
                        R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                    }
                }
            )
        )

        builder.add(createSectionHeader(selectionMode, fallbackIconCount))
        if (selectionMode == AppEditScope.APPS_FOR_BULK_EDITING) {
            builder.add(
                coroutineScopeHolder.createDecoItem(
                    stringRes = R.string.edit_icons_in_bulk_category_icon_info_title,
                    descriptionRes = R.string.edit_icons_in_bulk_category_icon_info_description,
                    iconRes = R.drawable.ic_ip_act_category,
                    style = itemStyle,
                    showDivider = true,
                    id = headerId,
                )
            )
        }

        // Hidden apps are held back. Example: 5 apps with 2 hidden give 3 rows, then showMoreItem,
        // or all 5 rows with the hidden ones last once selectionEnabled is set.
        val ignoredApps = apps.filter { it.isHidden }.toSet()

        // Apps outside ignoredApps are always listed; the others only when selectionEnabled is set
        val shownApps = apps.minus(ignoredApps)
        shownApps.forEach {
            builder.add(
                itemFor(
                    app = it,
                    filterFlag = filterItem,
                    icon = if (it.itemKey in iconKeys) R.drawable.ic_ip_act_category else null,
                )
            )
        }

        if (selectionEnabled) {
            // This is exactly the hidden apps, kept in title order.
            apps.minus(shownApps.toSet())
                .forEach {
                    val icon = if (it.itemKey in iconKeys) R.drawable.ic_ip_act_category else null
                    builder.add(itemFor(it, filterItem, icon))
                }
        } else if (shownApps.size < apps.size) {
            builder.add(showMoreItem)
        }

        val fullItems = builder.toItemList()
        return IconListResult(builder, fullItems)
    }

    /** Shows the other list (the apps with fallback icons, or those the pack has no icon for). */
    fun switchTo(scope: AppEditScope) {
        selectionMode = scope
        reload()
    }

    /** Loads the rows again (in the screen's scope), replacing the shown ones. */
    fun reload() {
        // Cancelling first keeps an older, slower load from overwriting result after a newer one
        // finishes.
        loadJob?.cancel()
        loadJob = getScope().launch { result = loadItems() }
    }

    /**
     * Lets the base screen run the same load as reload.
     */
    override suspend fun runLoad() = loadItems()

    /** The screen's scope as a [TaskScope]: the work its buttons start runs while the screen is shown. */
    @JvmField
    val contactStore: TaskScope = object : TaskScope {
        // The context is read on each access, so it always follows the scope that getScope returns
        // at that moment.
        override val coroutineContext get() = getScope().coroutineContext
    }

    // An app's row: its name and, for apps drawn with a category icon, that mark.
    private fun itemFor(app: ActivityRequest, filterFlag: SectionHeaderItem, icon: Int?) =
        coroutineScopeHolder.create(titleText = app.title, icon = icon ?: 0, style = itemStyle, section = filterFlag)

    // A row with a title (a text or a resource), a description and an icon.
    private fun ActionItemFactory.createDecoItem(
        stringRes: Int = 0,
        string: CharSequence? = null,
        descriptionRes: Int = 0,
        iconRes: Int = 0,
        maxLines: Int = 1,
        style: Int = 0,
        showDivider: Boolean = false,
        id: Long = 0L,
        onClick: (() -> Unit)? = null,
    ): ActionItem = create(
        titleRes = if (stringRes != 0) stringRes else null,
        titleText = string,
        subtitleRes = descriptionRes,
        icon = iconRes,
        style = style,
        height = maxLines > 1 || showDivider,
        id = id,
        onClick = onClick,
    )
}
