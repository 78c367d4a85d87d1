package app.launcher

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Supplies the popup of a launcher item: its app shortcuts, its child items and the
 * notifications posted for them.
 */
class ShortcutBadgeLoader(
    /** Host that loads child items and notifications and dismisses the popup. */
    private val shortcutHost: ShortcutHost,
    /** The item this popup is shown for. */
    val item: LauncherItem,
    /** Point the popup is anchored at. */
    val anchor: Point,
    /** Whether the shortcuts are shown as a list instead of the compact form. */
    val isGrouped: Boolean,
    /** Whether the child items are shown without dividers. */
    private val isHidden: Boolean,
    itemLoader: PinnedItemLoader?,
    private val dataSource: PopupDataSource,
    /** Looks up the notifications posted for items and apps. */
    private val notificationStore: NotificationStore,
    /** Loads the notification entries shown in the popup. */
    private val notificationLoader: NotificationLoader,
    /** Style of the notification entries. */
    private val notificationStyle: EntryStyle,
    private val itemResolver: ShortcutWidgetCache,
    /** Style of the popup window. */
    private val popupStyle: PopupStyle,
    /** Receives clicks on the entries. */
    private val itemCallback: ItemActionCallback,
    /** Reports shortcut changes to this loader while it is attached. */
    private val shortcutRegistry: ShortcutRegistry,
    /** Scope for reloads triggered by shortcut changes. */
    private val coroutineScope: CoroutineScope,
    actionHandler: PopupActionHandler,
    dataSetObserverCoordinator: NotificationRepository
) : ItemPopupContent(), PopupSource, ShortcutChangeListener, ShortcutRankProvider {

    /** App shortcuts of [item], loaded when the popup is created. */
    var appShortcuts: AppShortcuts? = null

    /** Whether the popup is to reload when it shows again (an entry was changed from its options). */
    @JvmField var pendingRefresh: Boolean = false

    /** Highest rank among the shown shortcuts. */
    override var maxRank: Int = 0

    override var selectedShortcut: android.content.pm.ShortcutInfo? = null

    /** Whether a single notification thread is shown instead of the notification list. */
    private var isNotificationExpanded: Boolean = false

    private var isLoaded: Boolean = false

    /** The entries shown in the popup. */
    private val loadingRequest =
        PopupBadgeLoadRequest(item, dataSetObserverCoordinator, dataSource, itemLoader, actionHandler)

    /** The item whose notifications are shown; [item] itself or one of its children. */
    private var focusedItem: LauncherItem = item

    /** Whether any of the shown notifications can be cleared. */
    val canClearAll = MutableLiveData(false)

    /** Child items of [item]. */
    private var children: Collection<LauncherItem> = emptyList()

    /** The notification thread that is shown expanded, if any. */
    val expandedNotification = MutableLiveData<NotificationThread?>()

    /**
     * Loads the notifications of [focusedItem] and shows them. Dismisses the popup when the
     * last notifications are gone and nothing else is left to show.
     */
    suspend fun loadNotifications(view: RecyclerView?, rebuildItems: Boolean) {
        // While a thread is expanded, only that thread is refreshed and the list is left
        // unchanged.
        if (isNotificationExpanded) {
            refreshExpandedNotification()
            return
        }
        // The parent item takes all its notifications. A child is filtered by its index in
        // children, which is -1 if it is no longer among them.
        val filter = if (focusedItem == item) {
            PopupBadgeFilter(WidgetSource.PARENT_NOTIFICATION)
        } else {
            PopupBadgeFilter(WidgetSource.ITEM_INFO, children.indexOf(focusedItem))
        }
        val entries = notificationLoader.loadNotifications(focusedItem, filter)
        // Dismisses only when the popup had notifications before, has no shortcuts and keeps its
        // child items, because dropping the last notification would otherwise leave it empty. A
        // popup that never showed notifications stays open.
        if (entries.isEmpty() && loadingRequest.notifications.isNotEmpty() &&
            !loadingRequest.hasShortcuts() && !rebuildItems
        ) {
            shortcutHost.dismissPopup()
            return
        }
        showNotifications(view, entries, rebuildItems)
    }

    /**
     * Removing the listener here pairs it with onAttached, so the registry stops calling this
     * loader once it is detached.
     */
    override fun onDetached() {
        isAttached = false
        shortcutRegistry.removeListener(this)
    }

    /** Shows [thread] expanded. Returns false if a thread is already expanded. */
    suspend fun expandNotification(view: RecyclerView?, thread: NotificationThread): Boolean {
        // Only one thread can be expanded at a time; a second call changes no state.
        if (expandedNotification.value != null) {
            return false
        }
        // Set before loading, so that loadNotifications takes the expanded path.
        isNotificationExpanded = true
        setExpandedNotification(thread, true)
        loadNotifications(view, false)
        return true
    }

    /** Creates the entries for the child items, with their notification where one is posted. */
    fun buildItems(): ArrayList<ItemEntry> {
        val parent = item
        val showDividers = !isHidden
        // The index is the child's position in children, the same index the child filter uses.
        return children.mapIndexedTo(ArrayList(children.size)) { index, child ->
            val showDivider = showDividers && child !is ShortcutItem
            val notification = notificationStore.findNotification(child)
            if (notification != null) {
                NotificationItemEntry(
                    parent, child, notification, index, showDivider, child == focusedItem,
                    shortcutHost, itemResolver.iconProvider, itemResolver.badgeProvider
                )
            } else {
                ItemEntry(parent, child, index, showDivider, callback = itemCallback)
            }
        }
    }

    /**
     * Reloads the expanded notification thread from the current notifications of its app.
     * Dismisses the popup when the notification is gone.
     */
    suspend fun refreshExpandedNotification() {
        val expanded = expandedNotification.value
        if (expanded == null) {
            shortcutHost.dismissPopup()
            return
        }
        val current = expanded.notification
        val group = notificationStore.getGroup(current.appKey)
        // The notification itself or the one that replaced it under the same key
        val notification = group?.entries?.firstOrNull {
            it === current ||
                (current.isGroupChild == it.isGroupChild && current.statusBarNotification.key == it.statusBarNotification.key)
        }
        if (notification == null) {
            shortcutHost.dismissPopup()
            return
        }
        val content = withContext(Dispatchers.IO) { notification.content }
        var thread: NotificationThread? = null
        val contentThread = content.thread
        // Without a thread, null is set below and the expanded thread is cleared.
        if (contentThread != null) {
            val entry = NotificationEntry(
                notification, item, content, PopupBadgeFilter(WidgetSource.PARENT_NOTIFICATION),
                true, true,
                notificationStyle.foreground, notificationStyle.icon,
                notificationStyle.accent, notificationStyle.background
            )
            loadingRequest.sortedList.addAll(entry)
            // Nothing is offered for clearing while a single thread is expanded.
            canClearAll.value = false
            thread = contentThread
        }
        setExpandedNotification(thread, false)
    }

    override fun onShortcutsChanged(
        key: PackageUserKey,
        newShortcuts: List<*>,
        oldShortcuts: List<*>,
        changedIds: Collection<*>,
        removedIds: Collection<*>,
        isReplace: Boolean,
        isInitial: Boolean
    ) {
        // A change to this popup's shortcuts rebuilds their entry in list form (compact = false),
        // whatever isGrouped chose at creation.
        if (key == appShortcuts) {
            val entry = createShortcutEntry(appShortcuts!!, false)
            loadingRequest.update(null, entry)
        } else if (key.type == 1) {
            if (key.user == item.host.user) {
                // The callback does not suspend, so the reload, including rebuilt child items,
                // runs in coroutineScope.
                coroutineScope.launch { loadNotifications(null, true) }
            }
        }
    }

    override fun onAttached() {
        shortcutRegistry.addListener(this)
    }

    /** Creates the shortcut entry for [appShortcuts], or null if it has no shortcuts. */
    fun createShortcutEntry(appShortcuts: AppShortcuts, compact: Boolean): PopupEntry? {
        val shortcuts = appShortcuts.shortcuts
        if (shortcuts.isEmpty()) {
            return null
        }
        // Cannot throw, because the empty case has returned above.
        maxRank = shortcuts.maxOf { it.rank }
        return if (compact) {
            ShortcutGridEntry(item, shortcuts, itemCallback, this)
        } else {
            ShortcutListEntry(item, shortcuts, this, this)
        }
    }

    /** Marks all notifications of the item's app as seen once their summary is unseen. */
    fun markGroupSeen() {
        // Failures are reported, not thrown, so the reload or popup creation that calls this goes
        // on.
        try {
            val group = notificationStore.getGroup(item.appKey)
            if (group != null) {
                val summary = group.current
                // When the summary is already seen, the seen state of the other entries is left as
                // it is.
                if (summary != null && !summary.isSeen) {
                    for (notification in group.entries) {
                        notification.isSeen = true
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    /** Shows [entries] and, if [rebuildItems] is set, the child items built anew. */
    suspend fun showNotifications(view: RecyclerView?, entries: List<NotificationEntry>, rebuildItems: Boolean) {
        if (rebuildItems) {
            loadingRequest.update(view, items = buildItems(), notifications = entries)
        } else {
            loadingRequest.update(view, notifications = entries)
        }
        // Exactly one entry expands its thread (which may be null); zero or several entries
        // collapse any expanded thread.
        setExpandedNotification(
            if (entries.size != 1) null else entries.first().content.thread,
            true
        )
        canClearAll.value = entries.any { it.notification.isClearable }
        // Preview mode leaves the seen state in the notification listener untouched; with no
        // listener instance, marking is skipped.
        if (!LauncherFlags.isPreview) {
            val appKey = item.appKey
            NotificationListener.instance?.markSeen(appKey)
        }
    }

    /** Reloads the notifications after they changed. */
    suspend fun onNotificationsChanged(view: RecyclerView?) {
        // Reloads first, then marks the group seen.
        loadNotifications(view, false)
        markGroupSeen()
    }

    override fun onPackagesChanged(added: Set<*>, removed: Set<*>, changed: Set<*>) {}

    fun setExpandedNotification(thread: NotificationThread?, checkRecentLaunch: Boolean) {
        if (checkRecentLaunch) {
            val host = shortcutHost
            val recentLaunch = host.recentLaunch
            // Forget the recent launch once it is ten minutes old or belongs to another app
            if (recentLaunch != null && System.currentTimeMillis() - recentLaunch.time < 600000L) {
                // Even within ten minutes, the launch is kept only for a ColorItem whose appKey is
                // the launch target.
                if (item !is ColorItem || recentLaunch.target != item.appKey) {
                    host.recentLaunch = null
                }
            } else {
                host.recentLaunch = null
            }
        }
        expandedNotification.value = thread
    }

    /** Loads shortcuts, child items and notifications and creates the popup once [owner] is idle. */
    override suspend fun createPopup(owner: PopupOwner): ItemPopup {
        // Throws IllegalArgumentException for any other context.
        require(owner.context is HomeActivity) { "Popups can only be shown on the HomeActivity" }
        // The shortcut query runs on the IO dispatcher; a null result throws
        // IllegalStateException.
        appShortcuts = checkNotNull(withContext(Dispatchers.IO) { shortcutRegistry.queryShortcuts(item) })
        // Children must be loaded before buildItems below, or the popup shows no child items.
        children = shortcutHost.childLoader.loadChildren(item)
        val notifications = shortcutHost.notificationLoader.loadNotifications(
            item, PopupBadgeFilter(WidgetSource.PARENT_NOTIFICATION)
        )
        showNotifications(null, notifications, false)
        markGroupSeen()
        val header = createShortcutEntry(appShortcuts!!, !isGrouped)
        val items = buildItems()
        loadingRequest.submit(header, items, notifications)
        // Throws if the owner has no popup transition.
        val transition = owner.popupTransition!!
        // Wait for the running transition of the home screen to finish
        while (transition.isRunning) {
            delay(100L)
        }
        return ItemPopup(
            owner, this, shortcutHost, dataSource, transition,
            popupStyle.width, popupStyle.maxHeight, popupStyle.offsetX,
            popupStyle.offsetY, popupStyle.elevation
        )
    }
}
