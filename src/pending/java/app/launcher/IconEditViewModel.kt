package app.launcher

import dralalio.launcher.R

class IconEditViewModel(
    contactsRepository: ContactsRepository,
    iconProvider: IconProvider,
    state: IconEditState,
    appInfoProvider: AppInfoProvider,
    themeSource: ThemeSource,
    coroutineScopeHolder: CoroutineScopeHolder,
    analyticsTracker: AnalyticsTracker,
    coroutineScopeProvider: CoroutineScopeProvider,
) : BulkEditScreen(contactsRepository, themeSource, appInfoProvider, coroutineScopeHolder, analyticsTracker, coroutineScopeProvider) {

    val repository = IconSettingsRepository(iconProvider, state.headerId)

    val allSupportedItem = coroutineScopeHolder.createDecoItem(
        stringRes = R.string.all_apps_supported,
        maxLines = 3,
        iconRes = R.drawable.ic_ip_act_check_circle,
        showDivider = true,
    )
    val missingIconsHeader = coroutineScopeHolder.createDecoItem(
        string = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
        iconRes = R.drawable.ic_ip_act_check_circle,
        showDivider = true,
    )

    val headerId = HsiIdGenerator.nextId.getAndIncrement()
    val buttonId = HsiIdGenerator.nextId.getAndIncrement()

    // Header that points to the other list: fallback icons while bulk editing, unsupported apps otherwise
    fun createSectionHeader(scope: AppEditScope, count: Int) = when (scope) {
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

    override suspend fun loadItems(): IconListResult {
        val unsupportedApps = repository.loadUnsupportedApps().toSet()
        val fallbackIconApps = repository.loadAppsWithFallbackIcons()
        val iconKeys = repository.loadAppsWithCategoryIcons().map { it.itemKey }.toSet()

        val candidates = when (selectionMode) {
            AppEditScope.APPS_FOR_BULK_EDITING -> unsupportedApps
            AppEditScope.APPS_SUGGESTED_FOR_EDITING -> fallbackIconApps
        }
        val apps = candidates.sortedWith(compareBy(AppLabelComparator) { it.label })
        val builder = ItemListBuilder()

        val columns = (stateFlow as LauncherState).columns

        if (apps.isEmpty()) {
            builder.add(DividerItem(columns))
            builder.addHeader(TitleItem(appContext, R.string.all_done))

            when (selectionMode) {
                AppEditScope.APPS_SUGGESTED_FOR_EDITING -> {
                    builder.add(createSectionHeader(AppEditScope.APPS_SUGGESTED_FOR_EDITING, 0))
                    builder.add(missingIconsHeader)
                }
                else -> {
                    builder.add(allSupportedItem)
                }
            }
            val fullItems = builder.build()
            return IconListResult(builder.items, fullItems)
        }

        builder.add(DividerItem(columns))

        val fallbackIconCount = fallbackIconApps.size
        builder.addHeader(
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

        val ignoredApps = (feedManager as DefaultFeedManager).feedsByType.toSet()

        // Apps outside ignoredApps are always listed; the others only when selectionEnabled is set
        val shownApps = apps.minus(ignoredApps)
        shownApps.forEach {
            builder.add(
                itemFor(
                    app = it,
                    filterFlag = it.filterFlag,
                    icon = if (it.itemKey in iconKeys) R.drawable.ic_ip_act_category else null,
                )
            )
        }

        if (selectionEnabled) {
            apps.minus(shownApps.toSet())
                .forEach {
                    val icon = if (it.itemKey in iconKeys) R.drawable.ic_ip_act_category else null
                    builder.add(itemFor(it, filterItem, icon))
                }
        } else if (shownApps.size < apps.size) {
            builder.add(showMoreItem)
        }

        val fullItems = builder.build()
        return IconListResult(builder.items, fullItems)
    }
}
