/*
 * Builds and maintains the sorted list of home page items: app entries drawn from several item
 * sources, plus a clock and agenda item, an optional media player, an optional widget stack,
 * suggestions, prompts and tutorial tips. The `items` list stays ordered by `itemComparator`. Full
 * rebuilds recompute it from the sources, while small changes go through binary-search inserts,
 * replacements and removals in `updateItems` and `applyItemChange`. Each change is mirrored to
 * `assistant.itemList` only while the page is active. Preference, app list, widget, media-session,
 * layout and clock callbacks all feed into these paths, and FAB taps and swipes are handed to
 * `fabController`.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import common.AppListRepository
import common.LauncherStateImpl
import common.Logging
import common.OverlayContainer
import common.UiUtils
import common.WidgetStore
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.ThemeController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Implements many listener interfaces so that this one object receives every callback that init
 * registers it for.
 */
class HomeScreen(
    val widgetHostManager: WidgetStore,
    fabDependencies: FabDependencies,
    val premiumState: UpgradeProRequiredState,
    val appLauncher: AppLauncher,
    val deviceProfile: LauncherStateImpl,
    val analytics: Analytics,
    val timeTicker: ClockController,
    val popupHost: OverlayContainer,
    val iconPackRepository: IconPackRepository,
    val layoutSettings: LayoutSettings,
    val tutorialManager: TutorialManager,
    val menuResources: MenuResources,
    val tipFactory: TipFactory,
    val mediaDependencies: MediaDependencies,
    val clockDependencies: ClockDependencies,
    val suggestionRepository: SuggestionRepository,
    adapterFactory: CoroutineScopeProvider,
    iconStyleManager: IconStyleManager,
    favoritesDependencies: FavoritesSourceDependencies,
    recentDependencies: RecentSourceDependencies,
    mostUsedDependencies: MostUsedSourceDependencies,
) : WidgetScreen(adapterFactory, PageType.HOME, intArrayOf(4, 6, 9, 1, 7, 10, 11, 5, 14), false, null),
    FabHandler,
    WidgetStackHost,
    TutorialProvider,
    SharedPreferences.OnSharedPreferenceChangeListener,
    AppChangeListener,
    WidgetChangeListener,
    MediaSessionListener,
    TimeListener,
    IconPackListener,
    LayoutChangeListener,
    PageMenuProvider,
    ItemSearchHandler,
    BackHandler {

    /**
     * The check is static so it can take the media info of the current player item as well as a
     * raw session from the notification listener.
     */
    companion object {
        @JvmStatic
        fun containsWidgetPackage(widgetStack: WidgetStackItem, media: MediaInfo): Boolean {
            // Compares the package of the session's source with each widget provider package in
            // the stack. A match means the app already shows a widget, and callers then show no
            // separate media player for it.
            val packageName = media.source.packageName
            // KDE Connect sessions never count as belonging to a widget
            if (packageName == "org.kde.kdeconnect_tp") {
                return false
            }
            val widgets = widgetStack.widgets
            return widgets.any { it.provider.packageName == packageName }
        }
    }

    /**
     * Told true or false each time `setMediaPlayerItem` runs past its early return.
     */
    var mediaVisibilityListener: MediaVisibilityListener? = null

    /**
     * Height of the tallest current home widget. `rebuildItems` and `replaceWidgets` set it, and
     * `widgetStackHeight` reports it.
     */
    var maxHeight = 0

    /**
     * The single clock and agenda item. `refreshClockItem` replaces it, and `notifyClockChanged`
     * looks for it by equality in `items`.
     */
    var clockItem: AgendaClockItem? = null

    var suggestionItem: AppSuggestionsItem? = null

    /**
     * Its rows are merged into the list on every rebuild.
     */
    val prompts = HomePrompts(this, koinInstance().get())

    /**
     * Null while there are no home widgets or before the first forced rebuild.
     */
    var widgetGroup: WidgetStackItem? = null

    /**
     * Should be changed only through `setMediaPlayerItem`, which detaches the old item's
     * callbacks.
     */
    var mediaItem: MediaPlayerItem? = null

    var fabState: FabState? = null

    /**
     * Set by `selectWidget` and returned by `currentWidget`.
     */
    var selectedWidget: Widget? = null

    val fabController: FabController

    val recentSource: RecentInstallsSource

    val mostUsedSource: MostUsedSource

    /**
     * Mirrors the SHOW_MOST_USED_TUTORIAL preference. It is cleared in memory and in preferences
     * when the tip is clicked.
     */
    var showMostUsedTutorial: Boolean

    /**
     * Order gives precedence. In `rebuildItems`, an app already offered by an earlier source is
     * skipped when a later source offers it. In `updateItems`, the first source that creates an
     * item for an app wins.
     */
    val itemSources: List<HomeItemSource>

    var showClock: Boolean

    var showCalendar: Boolean

    /**
     * Defines where every item sorts. Each `binarySearch` on `items` relies on the list staying
     * sorted by it.
     */
    val itemComparator: HomeItemComparator

    /**
     * Applied to each app item as it is created, so changing it needs a rebuild.
     */
    var hideDesktopLabels: Boolean

    var showMediaPlayer: Boolean

    init {
        // Starts empty so the list exists before anything below reads or fills it.
        items = ArrayList(0)
        fabController = FabController(
            this, this, fabDependencies.apps, fabDependencies.usageStats, fabDependencies.gestures,
            fabDependencies.shortcuts, fabDependencies.actions, fabDependencies.actionStore, fabDependencies.context,
            fabDependencies.preferences, fabDependencies.fabSettings, fabDependencies.scope,
            fabDependencies.premiumState, fabDependencies.iconLoader, fabDependencies.haptics,
            fabDependencies.themeSource, fabDependencies.deviceProfile, fabDependencies.analytics,
            fabDependencies.navigator, fabDependencies.activityHost
        )
        val favoritesSource = FavoritesSource(this, favoritesDependencies.scope, favoritesDependencies.apps)
        recentSource = RecentInstallsSource(
            this, recentDependencies.apps, recentDependencies.preferences, recentDependencies.scope
        )
        // The same container is handed to the most-used source.
        val container = assistant
        mostUsedSource = MostUsedSource(
            this, mostUsedDependencies.scope, mostUsedDependencies.apps, mostUsedDependencies.context,
            mostUsedDependencies.usageStats, mostUsedDependencies.premiumState, mostUsedDependencies.iconLoader,
            mostUsedDependencies.clock, mostUsedDependencies.deviceProfile, container,
            mostUsedDependencies.tutorialManager, mostUsedDependencies.suggestionSettings,
            mostUsedDependencies.usageTracker, mostUsedDependencies.ranking
        )
        // All preferences are read before `rebuildItems(true)`, because the rebuild reads
        // `hideDesktopLabels` and `showMostUsedTutorial`.
        showMostUsedTutorial = prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true)
        itemSources = listOfNotNull<HomeItemSource>(null, mostUsedSource, favoritesSource, recentSource)
        showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
        showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)
        itemComparator = HomeItemComparator()
        hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
        showMediaPlayer = prefs.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)
        iconPackRepository.listeners.register(this)
        appRepository.observers.register(this)
        // The forced build computes the clock item and widget group but does not push to the
        // adapter. `attach()` below runs after it.
        rebuildItems(true)
        (iconStyleManager as IconStyleManagerImpl).listeners.register(this)
        (layoutSettings as LayoutSettingsImpl).listeners.register(this)
        prefs.registerOnSharedPreferenceChangeListener(this)
        timeTicker.listeners.add(this)
        LauncherUtils.observePremium(premiumState, this)
        tutorialManager.provider = this
        attach()
        // Started only after the sources, the first rebuild and the listeners are in place.
        mostUsedSource.start()
        mediaDependencies.sessionListeners.register(this)
        // Seeds the media player from any session already active. `showMediaPlayer` was read
        // above, which this call needs.
        updateNotificationWidget(NotificationListener.instance?.sessionController?.activeMedia)
    }

    override fun handleSearch(item: SearchItem, query: CharSequence): Boolean {
        return false
    }

    override fun selectWidget(widget: Widget) {
        selectedWidget = widget
    }

    /**
     * Reverses the init registrations for media sessions, app observers, layout settings,
     * preferences and icon packs, and frees the tutorial provider slot.
     */
    override fun detach() {
        super.detach()
        mediaDependencies.sessionListeners.unregister(this)
        appRepository.observers.unregister(this)
        (layoutSettings as LayoutSettingsImpl).listeners.unregister(this)
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        iconPackRepository.listeners.unregister(this)
        tutorialManager.provider = null
    }

    override fun currentFabState(): FabState? {
        return fabState
    }

    /**
     * Redraws only the clock row. If no item equals `clockItem`, a crash report with the list size
     * is sent and nothing is redrawn.
     */
    fun notifyClockChanged() {
        val size = items.size
        for (i in 0 until size) {
            if (items[i] == clockItem) {
                assistant.itemList.notifyItemChanged(i)
                return
            }
        }
        CrashReporter.report(RuntimeException("AtAGlanceHsi not found, hsiList size: " + items.size))
    }

    /**
     * Handles an upward swipe on the FAB using the first entry in the swipe slot.
     */
    override fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean {
        val controller = fabController
        val app = controller.appRepository.fabSwipeSlot.items.firstOrNull()
        val action = if (app is FabAction) app else null
        val actionId = action?.actionId
        val premium = controller.premiumState
        // The normal launch path runs unless the slot holds action id 90 and no upgrade is
        // required; that one case runs the coin flip in the else branch.
        if (actionId == null || actionId != 90 || premium.isUpgradeRequired()) {
            // Without premium, only action id 4 may still launch. Any other entry, including an
            // empty slot, asks for the upgrade.
            if (premium.isUpgradeRequired() && (actionId == null || actionId != 4)) {
                controller.askForPro()
            } else {
                // Launch as if the button sat one height higher, then bounce it back into place
                val height = button.height
                val y = button.y
                val offset = height.toFloat()
                button.y = y - offset
                controller.launch(app, button)
                button.y = button.y + offset
                // The spring drives translationY back to 0, starting at the swipe's velocity, with
                // the `SpringForce` held in `bounceSpring`.
                val animation = SpringAnimation(button, DynamicAnimation.TRANSLATION_Y)
                animation.spring = controller.bounceSpring.value as SpringForce
                animation.setStartVelocity(velocity)
                animation.animateToFinalPosition(0.0f)
            }
        } else {
            // With no FAB state, or an empty slot, nothing happens apart from returning true.
            val state = controller.fabViewModel.state.value as FabState?
            val palette: ColorPalette = (controller.themeSource as ThemeController).getPalette()
            if (state != null) {
                val job = controller.coinFlipJob
                // A new flip starts only when no earlier flip job exists or it has completed. If
                // the button has no lifecycle owner, `coinFlipJob` becomes null and no flip runs.
                if (job == null || job.isCompleted) {
                    AnalyticsEvents.track(controller.analytics, "coin_flipped")
                    controller.coinFlipJob = button.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        controller.flipCoin(button, state, palette, velocity)
                    }
                }
            }
        }
        // The swipe is reported as handled in every branch.
        return true
    }

    /**
     * Any type other than MOST_USED_EXPLANATION fails the `require`. Clicking the tip clears and
     * persists the flag, asks the tutorial manager again and rebuilds without forcing, so the
     * tip's state is redone from scratch.
     */
    override fun createTutorialItem(type: TutorialType, tutorialContext: TutorialContext): TutorialItem {
        require(type == TutorialType.MOST_USED_EXPLANATION)
        return (tutorialContext.tipFactory as TipFactory).createTip(
            tutorialContext,
            R.string.tutorial_recently_used,
            iconRes = R.drawable.ic_ip_act_clock,
            kind = HomeItemKind.MOST_USED_TIP,
            onClick = {
                showMostUsedTutorial = false
                MessageUtils.putBoolean(prefs, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false)
                tutorialManager.requestTutorial(TutorialType.MOST_USED_EXPLANATION, this)
                rebuildItems(false)
            }
        )
    }

    override fun onIconsLoaded(request: IconRequest, result: IconResult, animate: Boolean) {}

    /**
     * Stores action id 4, the one swipe action `onFabSwipe` still launches without premium, into
     * the swipe slot.
     */
    fun setDefaultFabAction() {
        val controller = fabController
        val action = controller.actionFactory.create(4)
        controller.appRepository.fabSwipeSlot.set(action)
    }

    override fun widgetStackHeight(): Int {
        return maxHeight
    }

    override fun onBadgeChanged(badge: Badge, count: Int) {}

    fun createWidgetGroup(list: List<Widget>): WidgetStackItem {
        // Without premium only the first widget of the stack is shown
        val widgets = if (premiumState.isUpgradeRequired()) list.take(1) else list
        val layout = homeLayout
        // With the clock and widget swapped, the stack takes the clock area's height; otherwise 0
        // is passed.
        val height = if ((layout as HomeLayoutImpl).swapClockWithWidget) layout.clockAreaHeight else 0
        val fillScreen = prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false)
        return WidgetStackItem(widgets, height, fillScreen, this, this)
    }

    /**
     * Syncs the widget stack item with the given widget list and keeps the media player consistent
     * with it.
     */
    fun replaceWidgets(list: List<Widget>) {
        val logger = Logging.logger
        val current = widgetGroup
        val currentDescription = current?.widgets?.joinToString()
        logger.log("Replacing widget " + currentDescription + " with " + list.joinToString())
        if (list.isNotEmpty()) {
            val group = createWidgetGroup(list)
            // Reached only with a non-empty list, so `maxOf` has an element to return.
            maxHeight = list.maxOf { it.height }
            // ADD overwrites the entry the comparator matches, or inserts the group if none
            // matches.
            applyItemChange(group, ItemChange.ADD)
            widgetGroup = group
            val media = mediaItem
            // A player whose session app now has a widget in the stack is dropped in favour of
            // that widget.
            if (media != null && containsWidgetPackage(group, media.media)) {
                setMediaPlayerItem(null)
            }
        } else {
            // Nothing happens when the list is empty and there is no group to remove.
            val removed = widgetGroup ?: return
            applyItemChange(removed, ItemChange.REMOVE)
            widgetGroup = null
            // Removing the last widget turns off the clock/widget swap.
            if ((homeLayout as HomeLayoutImpl).swapClockWithWidget) {
                MessageUtils.putBoolean(prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)
            }
            val media = NotificationListener.instance?.sessionController?.activeMedia
            // Brings back a player that was held back only because the removed stack held a widget
            // from the same app.
            if (media != null && containsWidgetPackage(removed, media)) {
                updateNotificationWidget(media)
            }
        }
    }

    /**
     * The only setter for `mediaItem`. It detaches the old item, updates the list, possibly
     * recomputes the clock and notifies the visibility listener.
     */
    fun setMediaPlayerItem(item: MediaPlayerItem?) {
        // Passing the current item again, or null while none is shown, does nothing.
        if (mediaItem == item) {
            return
        }
        val old = mediaItem
        if (old != null) {
            // The old item's controller callback and palette observer are removed before it leaves
            // the list.
            old.controller.unregisterCallback(old.controllerCallback)
            (old.themeSource as ThemeController).paletteState.removeObserver(old.control)
        }
        if (item != null) {
            applyItemChange(item, ItemChange.ADD)
        } else {
            // This branch means `item` is null and `mediaItem` is not, so `applyItemChange` gets a
            // real item to remove.
            applyItemChange(mediaItem, ItemChange.REMOVE)
        }
        // Computed before `mediaItem` is overwritten, because it looks at both old and new.
        val replacing = mediaItem != null && item != null
        mediaItem = item
        // The clock area shrinks or grows only when the player appears or disappears
        if (!replacing) {
            refreshClockItem()
        }
        val listener = mediaVisibilityListener
        if (listener != null) {
            listener.setMediaPlayerVisible(mediaItem != null)
        }
    }

    /**
     * Redraws the widget stack row. It does nothing if there is no group or it is not in the list.
     */
    fun notifyWidgetChanged() {
        if (widgetGroup != null) {
            val size = items.size
            for (i in 0 until size) {
                if (items[i] == widgetGroup) {
                    assistant.itemList.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    override fun isScrollable(): Boolean {
        return false
    }

    /**
     * Recomputes the whole list. App items come first from the sources; the clock, media, widget,
     * suggestion and prompt items are then merged in by comparator, and pending tutorial tips are
     * added last.
     */
    fun rebuildItems(force: Boolean) {
        val list = ArrayList<HomeItem>()
        for (source in itemSources) {
            // Only items from earlier sources are checked. For example, if the most-used source
            // yields app A, the favorites source later skips A. Two entries for one app within a
            // single source are both kept.
            val size = list.size
            for (app in source.apps()) {
                var i = 0
                while (i < size) {
                    val existing = list[i]
                    if (existing is AppHomeItem && existing.app == app) {
                        break
                    }
                    i++
                }
                if (i == size) {
                    val created = source.createItem(app)
                    if (created != null) {
                        // Each created item is mapped and cast to `AppHomeItem` before use.
                        val item: HomeItem = (itemMapper as ItemMapperImpl).map(created) as AppHomeItem
                        if (hideDesktopLabels) {
                            item.setLabelHidden(true)
                        }
                        list.add(item)
                    }
                }
            }
        }
        // Only a forced rebuild creates a new clock item and widget group. Otherwise the existing
        // ones are reused.
        if (force) {
            clockItem = updateClockItem()
            val widgets = appRepository.homeWidgets.items
            if (widgets.isNotEmpty()) {
                widgetGroup = createWidgetGroup(widgets)
                maxHeight = widgets.maxOf { it.height }
            }
        }
        val clock = clockItem
        val comparator = itemComparator
        if (clock != null) {
            // Non-app items are placed among the app items by `itemComparator`, not appended.
            SortedLists.insert(list, clock, comparator)
        }
        val media = mediaItem
        if (media != null) {
            SortedLists.insert(list, media, comparator)
        }
        val group = widgetGroup
        if (group != null) {
            SortedLists.insert(list, group, comparator)
        }
        val suggestions = suggestionItem
        if (suggestions != null) {
            SortedLists.insert(list, suggestions, comparator)
        }
        for (prompt in prompts.rows) {
            SortedLists.insert(list, prompt, comparator)
        }
        // `items` is replaced with a fresh list, so the list built above is not shared.
        items = ArrayList(list)
        // A forced build (init) or an inactive page skips the adapter; otherwise the whole list is
        // pushed.
        if (!force && isActive()) {
            assistant.setItems(items, false)
        }
        val showTutorial = showMostUsedTutorial
        val tutorials = tutorialManager
        if (showTutorial) {
            tutorials.requestTutorial(TutorialType.MOST_USED_EXPLANATION, this)
        }
        // Each pending tutorial's tip goes through `applyItemChange`, so it lands at its sorted
        // place and notifies the adapter when active.
        for (pending in tutorials.pendingTutorials) {
            val tutorialContext = TutorialContext(context, pending, tipFactory)
            applyItemChange(pending.provider.createTutorialItem(pending.type, tutorialContext), ItemChange.ADD)
            if (showMostUsedTutorial) {
                tutorials.requestTutorial(TutorialType.MOST_USED_EXPLANATION, this)
            }
        }
    }

    /**
     * Remaps, in place, each shortcut item whose package and user appear in `packages` or whose
     * user appears in `others`. Positions do not change, so a changed notification is enough.
     */
    override fun refreshItemsForPackages(packages: List<Any>, others: List<Any>) {
        val attached = isActive()
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            if (item is AppShortcutItem) {
                val app = item.app
                if (packages.contains(LauncherHost(app.packageName, app.user)) || others.contains(app.user)) {
                    items[i] = (itemMapper as ItemMapperImpl).map(item)
                    if (attached) {
                        assistant.itemList.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        popupHost.dismissAll()
    }

    /**
     * Builds a new clock item from the current settings and swaps it into the list.
     */
    fun refreshClockItem() {
        val old = clockItem
        val updated = updateClockItem()
        // The old item is removed first only when its placement differs. Otherwise the ADD below
        // is relied on to overwrite the entry the comparator matches.
        if (old != null && updated.placement != old.placement) {
            applyItemChange(old, ItemChange.REMOVE)
        }
        applyItemChange(updated, ItemChange.ADD)
        clockItem = updated
    }

    /**
     * Back is always consumed here after any popups are closed.
     */
    override fun onBackPressed(): Boolean {
        popupHost.dismissAll()
        return true
    }

    /**
     * An unconfigured FAB starts setup; otherwise the first item in the FAB slot is launched, or
     * the default action runs if the slot is empty.
     */
    override fun onFabClick(button: FloatingActionButton) {
        val controller = fabController
        val app = controller.appRepository.fabSlot.items.firstOrNull()
        if (!controller.fabConfigured) {
            controller.fabSetup.start()
        } else if (app != null) {
            controller.launch(app, button)
        } else {
            controller.runDefaultAction()
        }
    }

    /**
     * Resyncs the widget stack from the repository, then refreshes the FAB.
     */
    override fun onWidgetsChanged(change: WidgetChange) {
        replaceWidgets(appRepository.homeWidgets.items)
        fabController.refresh()
    }

    /**
     * Brings the list up to date for a few apps at a time with sorted inserts, in-place updates,
     * moves and removals, each notified separately.
     */
    fun updateItems(apps: Collection<AppListRepository.App>) {
        Logging.logger.log("updateHome with " + apps.size + " items")
        // Eight or more apps trigger a full rebuild instead. For example, 8 apps rebuild and 7 are
        // handled one by one.
        if (apps.size >= 8) {
            rebuildItems(false)
        } else {
            if (apps.isEmpty()) {
                return
            }
            for (app in apps) {
                val attached = isActive()
                var newItem: AppHomeItem? = null
                // The first source able to create an item for the app provides it.
                for (source in itemSources) {
                    val created = source.createItem(app) ?: continue
                    newItem = (itemMapper as ItemMapperImpl).map(created) as AppHomeItem
                    if (hideDesktopLabels) {
                        newItem.setLabelHidden(true)
                    }
                    break
                }
                var existing: AppHomeItem? = null
                var i = 0
                for (item in items) {
                    if (item is AppHomeItem && item.app == app) {
                        existing = item
                        break
                    }
                    i++
                }
                val adapter = assistant.itemList
                // No source offers the app any more, so its existing row is removed.
                if (newItem == null) {
                    if (existing != null) {
                        items.removeAt(i)
                        if (attached) {
                            adapter.adapterSource.notifyItemRangeRemoved(i, 1)
                        }
                    }
                } else {
                    val comparator = itemComparator
                    // A miss returns minus the insertion point minus one. For example, -3 becomes
                    // position 2.
                    var position = Collections.binarySearch(items, newItem, comparator)
                    if (position < 0) {
                        position = -(position + 1)
                    }
                    if (existing == null) {
                        items.add(position, newItem)
                        if (attached) {
                            adapter.adapterSource.notifyItemRangeInserted(position, 1)
                        }
                        continue
                    }
                    // If the new item sorts at the old index, it replaces the old one there.
                    if (i == position) {
                        items[i] = newItem
                        if (attached) {
                            adapter.notifyItemChanged(i)
                        }
                        continue
                    }
                    // The sign tells which way the app moves. For example, an old entry at 1 with
                    // a search result of 4 sorts earlier, so after removal the new item goes in at
                    // 3. The adapter then hears changed at 1 and moved from 1 to 3.
                    val order = comparator.compare(existing, newItem)
                    items.removeAt(i)
                    // Removing an earlier item shifts the insertion point back by one
                    if (order < 0) {
                        position--
                    }
                    items.add(position, newItem)
                    if (attached) {
                        val containerAdapter = assistant.itemList
                        containerAdapter.notifyItemChanged(i)
                        containerAdapter.adapterSource.notifyItemMoved(i, position)
                    }
                }
            }
            // Asks for the most-used tip again after the incremental changes.
            if (showMostUsedTutorial) {
                val type = TutorialType.MOST_USED_EXPLANATION
                tutorialManager.requestTutorial(type, this)
            }
        }
    }

    /**
     * Creates a new clock item whose height depends on the swap setting and on whether a media
     * player is shown.
     */
    fun updateClockItem(): AgendaClockItem {
        val layout = homeLayout
        val clockVisible = showClock && !(layout as HomeLayoutImpl).swapClockWithWidget
        val calendarVisible = showCalendar
        val swapped = (layout as HomeLayoutImpl).swapClockWithWidget
        var height: Int
        // A swapped layout passes -2 instead of a pixel height.
        if (layout.swapClockWithWidget) {
            height = -2
        } else {
            height = layout.clockAreaHeight
            if (mediaItem != null) {
                val minHeight = layout.minClockAreaHeight()
                if (height > minHeight) {
                    // Leave room for the media player below the clock
                    val ctx = context
                    val artworkSize = UiUtils.getDimensionPixelSize(
                        ctx,
                        if (ctx.resources.getBoolean(R.bool.show_large_media_widget))
                            R.dimen.media_artwork_size_large_layout else R.dimen.min_touch_target_size
                    )
                    // For example, an area of 600 with padding 16 and artwork 72 leaves 600 - (32
                    // + 72) = 496, which is kept. An area of 350 would leave 246, so the minimum
                    // of 300 is used instead, if that is the minimum.
                    val remaining = height - (UiUtils.getDimensionPixelSize(ctx, R.dimen.home_media_player_padding) * 2 + artworkSize)
                    height = if (remaining >= minHeight) remaining else minHeight
                }
            }
        }
        val deps = clockDependencies
        val container = deps.screenStack
        return AgendaClockItem(
            clockVisible, calendarVisible, swapped, height, container,
            deps.context, deps.editable, deps.clock, deps.widgets, deps.calendarSource, deps.sessions
        )
    }

    /**
     * The clock item is refreshed before the widgets are resynced.
     */
    override fun onLayoutChanged() {
        refreshClockItem()
        replaceWidgets(appRepository.homeWidgets.items)
    }

    /**
     * True only when the flag is set, favorites is not empty and the list holds a MOST_USED item.
     * Any other type fails the `require`.
     */
    override fun shouldShowTutorial(type: TutorialType): Boolean {
        require(type == TutorialType.MOST_USED_EXPLANATION)
        if (showMostUsedTutorial) {
            val empty = appRepository.favorites.items.isEmpty()
            if (!empty) {
                return items.any { (it as ListItem).kind() == HomeItemKind.MOST_USED }
            }
        }
        return false
    }

    /**
     * Lets every source react first, then updates the list either fully or by batches.
     */
    override fun onAppsChanged(previous: Set<AppListRepository.App>, changed: Set<AppListRepository.App>, added: Set<AppListRepository.App>) {
        val hasAdded = added.isNotEmpty()
        val hasChanged = changed.isNotEmpty()
        if (!hasAdded && !hasChanged) {
            return
        }
        for (source in itemSources) {
            source.onAppsChanged(previous, changed, added)
        }
        val size = added.size
        // More than 8 added plus changed apps in total triggers a full rebuild.
        if (changed.size + size > 8) {
            Logging.logger.log("updateHome")
            rebuildItems(false)
        } else {
            if (hasAdded) {
                // Added apps come first and favorites follow, with duplicates dropped. A large
                // union still rebuilds inside `updateItems`. For example, 3 added and 6 favorites
                // give 9 entries.
                val set = LinkedHashSet<AppListRepository.App>()
                set.addAll(added)
                set.addAll(appRepository.favorites)
                updateItems(set)
            }
            if (hasChanged) {
                updateItems(changed)
            }
        }
    }

    /**
     * Shows a popup menu whose only item is a header.
     */
    override fun showPageMenu() {
        val factory = menuResources.itemFactory
        val menu = PageMenu()
        menu.header = factory.createItem(R.string.niagara_button, iconRes = R.drawable.ic_ip_act_niagara_button)
        PopupMenus.show(popupHost, menu)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == null) return
        val prefs = this.prefs
        when (key) {
            "dralalio.launcher.key.GOOGLE_BUTTON",
            "dralalio.launcher.key.FAB_ICON_TYPE",
            "dralalio.launcher.key.FAB_CUSTOM_CHARACTERS" -> {
                fabController.refresh()
            }
            "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET" -> {
                // Deferred to `scope` rather than run inside the preference callback.
                scope.launch { onLayoutChanged() }
            }
            "dralalio.launcher.key.HIDE_DESKTOP_LABELS" -> {
                hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
                rebuildItems(false)
            }
            "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN" -> {
                replaceWidgets(appRepository.homeWidgets.items)
            }
            "dralalio.launcher.key.SHOW_CALENDAR", "dralalio.launcher.key.SHOW_CLOCK" -> {
                // Both flags are reread whichever key changed, then the clock item is rebuilt.
                showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
                showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)
                refreshClockItem()
            }
            "dralalio.launcher.key.SHOW_MEDIA_PLAYER" -> {
                // Read from the preferences object passed in, not from the field.
                showMediaPlayer = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)
                val media = NotificationListener.instance?.sessionController?.activeMedia
                updateNotificationWidget(media)
            }
            "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN" -> {
                notifyWidgetChanged()
            }
        }
    }

    /**
     * Decides whether a media player item should exist for the given session, and either refreshes
     * it in place or replaces it.
     */
    fun updateNotificationWidget(media: MediaInfo?) {
        val current = mediaItem
        // With the player turned off, any shown player is removed whatever the session is.
        if (!showMediaPlayer) {
            setMediaPlayerItem(null)
            return
        }
        if (current != null) {
            if (media == null) {
                setMediaPlayerItem(null)
                return
            }
            // Tokens are compared by identity; a different token is treated as a new session.
            if (current.token === media.token) {
                // Same session: only refresh its metadata
                current.metadata = media.metadata
                if (current.artwork == null && !current.isLoadingArtwork()) {
                    current.loadArtwork()
                    current.update(false)
                }
                return
            }
        }
        var newItem: MediaPlayerItem? = null
        if (media != null) {
            val group = widgetGroup
            // No player is created when a widget in the stack comes from the session's app; any
            // current one is then removed.
            if (group == null || !containsWidgetPackage(group, media)) {
                val container = assistant
                val deps = mediaDependencies
                newItem = MediaPlayerItem(
                    media, this, container,
                    deps.sessionManager, deps.artworkLoader, deps.themeSource, deps.haptics, deps.scope
                )
            }
        }
        setMediaPlayerItem(newItem)
    }

    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Redraws the clock only while this page is the current screen.
     */
    override fun onTimestamp(time: Long) {
        val current = assistant.currentScreen
        if (current == this) {
            notifyClockChanged()
        }
    }

    override fun currentWidget(): Widget? {
        return selectedWidget
    }

    /**
     * Only lists with profileIndex 0 matter, and of those only type 10 refreshes the FAB.
     */
    override fun onAppListItemChanged(list: AppList, oldApp: AppListRepository.App?, newApp: AppListRepository.App?) {
        if (list.profileIndex != 0) {
            return
        }
        if (list.type == 10) {
            fabController.refresh()
        }
    }

    override fun onAppListChanged(
        appList: AppList,
        oldItems: List<AppListRepository.App>,
        newItems: List<AppListRepository.App>,
        removed: Collection<AppListRepository.App>,
        added: Collection<AppListRepository.App>,
        restoring: Boolean,
    ) {
        // Lists with another profile index fail the `require`.
        require(appList.profileIndex == 0)
        val type = appList.type
        // Type 5 lists must be widget lists. They resync the stack and record "widget_add" when
        // the list grew and is not empty.
        if (type == 5) {
            require(appList is WidgetList)
            val widgets = appList.widgets
            replaceWidgets(widgets)
            if (widgets.isNotEmpty() && newItems.size > oldItems.size) {
                AnalyticsEvents.track(analytics, "widget_add")
            }
            return
        }
        // Restores stop here, before the sources or items are touched.
        if (restoring) {
            return
        }
        for (source in itemSources) {
            source.onAppListChanged(appList)
        }
        val favorites = appRepository.favorites
        val size = newItems.size
        val count = added.size + size
        // Favorites plus new items plus added apps totalling 8 or more trigger a rebuild. For
        // example, 4 favorites, 3 new and 1 added give 8.
        if (favorites.items.size + count >= 8) {
            Logging.logger.log("updateHome")
            rebuildItems(false)
        } else {
            val set = LinkedHashSet<AppListRepository.App>()
            set.addAll(newItems)
            set.addAll(added)
            // For type 6 lists, favorites are left out of the batch.
            if (type != 6) {
                set.addAll(favorites)
            }
            updateItems(set)
        }
    }

    override fun onMediaChanged(media: MediaInfo?) {
        updateNotificationWidget(media)
    }

    /**
     * Adds a suggestions item only when `load(1)` returns something. Otherwise any earlier
     * `suggestionItem` stays as it is. Tapping a suggestion launches it by its key.
     */
    suspend fun loadSuggestions() {
        val suggestions = suggestionRepository.load(1)
        val pack = iconPackRepository.iconPackPackage
        if (suggestions.isNotEmpty()) {
            val item = AppSuggestionsItem(suggestions, pack) { suggestion -> appRepository.launch(suggestion.key, null) }
            suggestionItem = item
            applyItemChange(item, ItemChange.ADD)
        }
    }

    /**
     * Applies one change to the sorted `items` list and tells the adapter when the page is active.
     */
    fun applyItemChange(item: HomeItem?, change: ItemChange) {
        // A null item or a non-`ListItem` fails the `require`.
        require(item is ListItem)
        val attached = isActive()
        var position = Collections.binarySearch(items, item, itemComparator)
        val adapter = assistant.itemList
        // On a miss the item is inserted at its insertion point whatever `change` says. For
        // example, -4 inserts at 3.
        if (position < 0) {
            position = -(position + 1)
            items.add(position, item)
            if (attached) {
                adapter.adapterSource.notifyItemRangeInserted(position, 1)
            }
        } else {
            when (change) {
                ItemChange.ADD -> {
                    val old = items[position]
                    items[position] = item
                    // The adapter is told only when the view type or content differs from the
                    // entry being replaced.
                    if (attached && (old.viewType != item.viewType || !old.isSameContent(item))) {
                        adapter.notifyItemChanged(position)
                    }
                }
                ItemChange.REMOVE -> {
                    items.removeAt(position)
                    if (attached) {
                        adapter.adapterSource.notifyItemRangeRemoved(position, 1)
                    }
                }
            }
        }
    }
}
