package app.launcher

import dralalio.launcher.R

suspend fun buildAppList(
    rb: IconManagerBase,
    provider: FeedManager,
    recentApps: ArrayList<LauncherItem>,
    extraItems: ArrayList<ListItem>,
): Pair<ItemListBuilder, Int> {
    val visibleApps: ArrayList<LauncherItem> = ArrayList()
    val visibleWithRecent = rb.isSortEnabled()
    val rootFeed =
        if (visibleWithRecent) provider.scope() else (rb.sortCallback as SortedItemSource).getSortedItems()
    for (item in rootFeed) {
        if (rb.selectableFilter(item)) {
            visibleApps.add(item)
        }
    }
    val sorted = rb.sortStrategy(visibleApps)
    val allApps = rb.appSource.load()
    // Sorted items keep their order; the remaining items of the app source follow them
    val merged = sorted.toMutableSet()
    allApps.toCollection(merged)
    val selectableApps = merged.filterTo(ArrayList()) { rb.selectableFilter(it) }
    val appsList = selectableApps.filterNotTo(ArrayList()) { recentApps.contains(it) }
    val recentCount = appsList.size + visibleApps.size + 2
    val items = ItemListBuilder(recentCount)
    val layout = rb.layoutInfo as LayoutInfo
    val sbH =
        layout.sbHeight +
            getDimenPixels(
                layout.context,
                R.dimen.toolbar_padding_size,
            )
    items.add(SpacerItem(sbH))

    for (item in extraItems) {
        items.add(item)
    }

    rb.addHeaderItems(items)

    for (app in recentApps) {
        val badge: String? =
            if (rb.showUsageBadges &&
                (rb.usageTracker as UsageTracker).getLaunchCount(app)?.let { it <= 1 } == true
            ) {
                rb.context.getString(R.string.rarely_used)
            } else {
                null
            }
        with(rb) {
            items.addAppItem(
                app,
                badge,
                defaultColorIndex = 1,
                primaryAction = rb.recentAction,
                isAdditional = rb.recentSectionEnabled,
            )
        }
    }

    if (rb.recentSectionEnabled && recentApps.size > 1) {
        if (rb.pendingSelection == null) {
            items.add(rb.defaultButtonItem)
        } else {
            items.add(rb.selectionButtonItem)
        }
    }
    rb.addMiddleItems(items)

    for (app in appsList) {
        val badge: String? =
            if (rb.showUsageBadges &&
                (rb.usageTracker as UsageTracker).getLaunchCount(app)?.let { it >= 4 } == true
            ) {
                rb.context.getString(R.string.often_used)
            } else {
                null
            }
        with(rb) {
            items.addAppItem(
                app,
                badge,
                defaultColorIndex = 1,
                primaryAction = rb.otherAppAction,
            )
        }
    }

    val ns = rb.extraSectionFor(visibleApps)
    if (ns != null) {
        val nsVisible =
            ns.first.filter {
                rb.selectableFilter(it) &&
                    !appsList.contains(it) &&
                    !recentApps.contains(it)
            }
        val sectionAction = ns.second
        for (app in nsVisible) {
            with(rb) {
                items.addAppItem(
                    app,
                    defaultColorIndex = 4,
                    primaryAction = sectionAction,
                )
            }
        }
    }

    (rb.listObserver as ListObserver).onListRebuilt()
    for (app in visibleApps) {
        if (app is AppItem && app.isFlagged()) continue
        with(rb) { items.addAppItem(app, defaultColorIndex = 0) }
    }

    val unused = ArrayList<ListItem>()
    val usageStats = (rb.sortCallback as SortedItemSource).getUsageStats()
    if (rb.showSuggestions) {
        val combined: ArrayList<AppItem> =
            ArrayList<AppItem>().apply {
                addAll(usageStats)
                for (item in selectableApps.sortedWith(LauncherItem.comparator)) {
                    when (item) {
                        is FolderItem -> {
                            // At most the first three children of a folder are considered
                            for (child in collectChildren(rb.itemRepository, item, true, 2).take(3)) {
                                if (child is AppItem) add(child)
                            }
                        }
                        is AppItem -> add(item)
                        else -> {}
                    }
                }
            }

        val unusualApps =
            combined.toMutableSet()
                .filter { !it.isFlagged() && rb.selectableFilter(it) }
        val unusualCount = if (8 >= usageStats.size) 8 else usageStats.size
        val shownApps = unusualApps.take(unusualCount)
        if (shownApps.isNotEmpty()) {
            for (app in shownApps) {
                with(rb) {
                    items.addAppItem(
                        app,
                        defaultColorIndex = 2,
                        primaryAction = rb.suggestionAction,
                    )
                }
            }
            items.add(rb.suggestionFooterItem)
        }
        unused.add(rb.suggestionToggleItem)
    }

    if (rb.flaggedSectionMode != DisplayMode.NEVER) {
        val unreadApps =
            usageStats
                .filter {
                    it.isFlagged() &&
                        rb.selectableFilter(it)
                }
        val flaggedAction = rb.itemActions.flaggedAction
        for (app in unreadApps) {
            with(rb) {
                items.addAppItem(
                    app,
                    defaultColorIndex = 2,
                    primaryAction = flaggedAction,
                )
            }
        }
        unused.add(rb.flaggedToggleItem)
    }

    val hiddenApps =
        (rb.hiddenAppStore as HiddenAppStore).items
            .load()
    if (hiddenApps.isNotEmpty() && rb.isSortEnabled()) {
        if (rb.showHiddenInline) {
            val hiddenVisible = hiddenApps.filter { rb.selectableFilter(it) }
            for (item in hiddenVisible) {
                with(rb) { items.addAppItem(item, defaultColorIndex = 0, primaryAction = rb.hiddenAction) }
            }
        } else {
            unused.add(rb.hiddenToggleItem)
        }
    }

    rb.prepareFooterItems(unused)
    for (item in unused) {
        items.add(item)
    }

    return Pair(items, visibleApps.size)
}
