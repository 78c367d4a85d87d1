/*
 * Builds the launcher's app list as rows in an ItemListBuilder and returns it together with the
 * number of visible apps. The apps come from rb's sort callback and app source, with
 * provider.preferenceStore as the hidden set. The rows go in this order: a toolbar spacer, the
 * extra items, the recent apps, the remaining apps, a header section, the visible apps, then
 * optional frequent, pinned and hidden sections. The rb hooks run between these stages, so rb can
 * act at each step. Shortcut and control items are gathered into a trailing list and appended
 * last.
 */
package app.launcher

import dralalio.launcher.R

internal suspend fun buildAppList(
    rb: IconManagerBase,
    provider: FeedManager,
    recentApps: ArrayList<LauncherItem>,
    extraItems: ArrayList<Any?>,
): Pair<ItemListBuilder, Int> {
    val visibleApps: ArrayList<LauncherItem> = ArrayList()
    val visibleWithRecent = rb.sortEnabled
    val sortedItems = rb.sortCallback.getSortedItems().filterIsInstance<LauncherItem>()
    // When sortEnabled, items in preferenceStore are left out here and come back only in the
    // hidden section further down.
    val rootFeed =
        if (visibleWithRecent) sortedItems.filterNot { it in provider.preferenceStore } else sortedItems
    for (item in rootFeed) {
        if (rb.isItemSelectable(item)) {
            visibleApps.add(item)
        }
    }
    val sorted = rb.sortStrategy(visibleApps)
    val allApps = rb.appSource.filterIsInstance<LauncherItem>()
    // Sorted items keep their order; the remaining items of the app source follow them
    val merged = sorted.toMutableSet()
    // merged is a set, so an item in both sorted and the app source appears once, at its sorted
    // position.
    allApps.toCollection(merged)
    val selectableApps = merged.filterTo(ArrayList()) { rb.isItemSelectable(it) }
    val appsList = selectableApps.filterNotTo(ArrayList()) { recentApps.contains(it) }
    // Passed to ItemListBuilder, and it counts more than recent apps: 10 remaining apps and 4
    // visible apps give 16.
    val recentCount = appsList.size + visibleApps.size + 2
    val items = ItemListBuilder(recentCount)
    val layout = koinInstance().get<LauncherState>()
    // The spacer height is the toolbar height plus the toolbar padding dimension in pixels, so the
    // first real row starts below the toolbar.
    val sbH =
        layout.toolbarHeight +
            common.UiUtils.getDimensionPixelSize(
                layout.context,
                R.dimen.toolbar_padding_size,
            )
    items.add(SpacerItem(sbH))

    for (item in extraItems) {
        items.add(item)
    }

    rb.onBindItem(items)

    // Only a ColorItem launched at most once gets the "rarely used" badge, and only when headers
    // are shown; other items get none.
    for (app in recentApps) {
        val badge: String? =
            if (rb.showHeaders &&
                (app as? ColorItem)?.let { rb.usageTracker.launchCount(it.appKey()) <= 1 } == true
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
                primaryAction = rb.selectionState,
                isAdditional = rb.isReorderable,
            )
        }
    }

    // The toggle appears only with two or more recent apps. With no pendingOrder it offers sorting
    // by usage, otherwise restoring the order.
    if (rb.isReorderable && recentApps.size > 1) {
        if (rb.pendingOrder == null) {
            items.add(rb.sortByUsageItem)
        } else {
            items.add(rb.restoreOrderItem)
        }
    }
    rb.onUnbindItem(items)

    // appsList already excludes recentApps, so no app is listed in both runs; the "often used"
    // badge needs four or more launches.
    for (app in appsList) {
        val badge: String? =
            if (rb.showHeaders &&
                (app as? ColorItem)?.let { rb.usageTracker.launchCount(it.appKey()) >= 4 } == true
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
                primaryAction = rb.selectionState,
            )
        }
    }

    val ns = rb.createHeader(visibleApps)
    if (ns != null) {
        // The header section skips anything already listed in the recent or remaining runs.
        val nsVisible =
            ns.first.filter {
                rb.isItemSelectable(it) &&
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

    rb.onListRebuilt()
    // Pinned ColorItems are skipped here; they can still appear in the pinned section built from
    // usageStats.
    for (app in visibleApps) {
        if (app is ColorItem && app.isPinned()) continue
        with(rb) { items.addAppItem(app, defaultColorIndex = 0) }
    }

    val unused = ArrayList<Any?>()
    val usageStats = rb.sortAppsWithPriority(selectableApps) as List<LauncherItem>
    if (rb.showHeaders) {
        val combined: ArrayList<LauncherItem> =
            ArrayList<LauncherItem>().apply {
                addAll(usageStats)
                for (item in selectableApps.sortedWith(LauncherItem.ITEM_KIND_PRIMARY)) {
                    when (item) {
                        is FolderItem -> {
                            // At most the first three children of a folder are considered
                            for (child in item.children.take(3)) {
                                if (child is ColorItem) add(child)
                            }
                        }
                        is ColorItem -> add(item)
                        else -> {}
                    }
                }
            }

        // The set keeps first occurrences, so usageStats order wins over the kind ordering that
        // follows it; pinned and non-selectable items are dropped.
        val unusualApps =
            combined.toMutableSet()
                .filter { !(it is ColorItem && it.isPinned()) && rb.isItemSelectable(it) }
        // Shows at least 8 entries, or more if usageStats is longer: a size of 5 gives 8, and a
        // size of 12 gives 12.
        val unusualCount = if (8 >= usageStats.size) 8 else usageStats.size
        val shownApps = unusualApps.take(unusualCount)
        if (shownApps.isNotEmpty()) {
            for (app in shownApps) {
                with(rb) {
                    items.addAppItem(
                        app,
                        defaultColorIndex = 2,
                        primaryAction = rb.selectionState,
                    )
                }
            }
            items.add(rb.selectMoreShortcutsItem)
        }
        // Items in unused are appended only after onItemsSorted has seen them, so they always end
        // the list.
        unused.add(rb.addShortcutItem)
    }

    if (rb.visibilityPolicyValue != VisibilityPolicy.NEVER) {
        // Only pinned, selectable items from usageStats are listed here, and the section is
        // skipped when the policy is NEVER.
        val unreadApps =
            usageStats
                .filter {
                    it is ColorItem && it.isPinned() &&
                        rb.isItemSelectable(it)
                }
        val flaggedAction = rb.selectionState
        for (app in unreadApps) {
            with(rb) {
                items.addAppItem(
                    app,
                    defaultColorIndex = 2,
                    primaryAction = flaggedAction,
                )
            }
        }
        unused.add(rb.createFolderItem)
    }

    val hiddenApps =
        provider.preferenceStore
            .filterIsInstance<LauncherItem>()
    // Hidden items are listed only if hiding is allowed; otherwise only the hideAppsItem entry is
    // queued.
    if (hiddenApps.isNotEmpty() && rb.sortEnabled) {
        if (rb.allowHiding) {
            val hiddenVisible = hiddenApps.filter { rb.isItemSelectable(it) }
            for (item in hiddenVisible) {
                with(rb) { items.addAppItem(item, defaultColorIndex = 0, primaryAction = rb.selectionState) }
            }
        } else {
            unused.add(rb.hideAppsItem)
        }
    }

    rb.onItemsSorted(unused)
    for (item in unused) {
        items.add(item)
    }

    // The second value is the visibleApps count, not the number of rows in items.
    return Pair(items, visibleApps.size)
}
