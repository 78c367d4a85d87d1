/*
 * Drives an editor for choosing and ordering launcher items, with selectedApps as the state shared
 * by every row, the header count and the dialogs. onStart reloads selectedApps from the config,
 * and runLoad turns it and selectedItems into rows on Dispatchers.Default. Toggles, drags, and
 * app, package or preference callbacks then change selectedApps and the appItems rows together and
 * ask for a rebuild through notifyAdapter. onPause writes the list back through refreshItems,
 * which sets refreshPending, so later onAppsUpdated and onPackagesChanged calls return early.
 * onStart registers this object as a preference listener and onDestroy unregisters it.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base preference for managing [LauncherItem] selections.
 */
internal abstract class IconManagerBase constructor(
    config: ConfigState,
    val isReorderable: Boolean = true,
    val showHeaders: Boolean = true,
    val visibilityPolicyValue: VisibilityPolicy = VisibilityPolicy.ALWAYS,
    showDock: Boolean = config.variant != 0,
    val allowHiding: Boolean = false,
    itemSource: EditorSource
) : SelectionBase<ItemKey, IconListResult>(
    EditorDependencies(
        itemSource.context,
        itemSource.preferences,
        itemSource.dataProvider,
        itemSource.scope,
        itemSource.screenStack,
        itemSource.appRepository,
        itemSource.iconCache,
        itemSource.userManager,
        itemSource.settings
    ),
    ScreenType.EDIT_FEED,
    listOfNotNull(if (config.variant == 0) config.type else null, 9).toSet(),
    showDock
), SharedPreferences.OnSharedPreferenceChangeListener, ItemToggleListener {

    /**
     * The config being edited. Its identity decides equals and hashCode, which app updates apply
     * here, and where refreshItems and onHideApps write the list.
     */
    val appSource: ConfigState = config

    private val focusRequester: CoroutineProvider? = itemSource.focusRequester

    val proStatus: AccessibilityStateProvider = itemSource.featureSettings
    val sortStrategy: SortStrategy = itemSource.sortStrategy

    private val selectionChangeListener = itemSource.selectionChangeListener
    val sortCallback = itemSource.sortCallback
    private val actionHandler = itemSource.actionHandler
    private val constants = itemSource.constants
    @JvmField val itemFactory: ActionItemFactory = itemSource.itemFactory
    val itemLauncher = itemSource.itemLauncher
    val selectionNotifier = itemSource.selectionNotifier
    private val itemStyle = itemSource.itemStyle

    /**
     * True only for SlotFeed configs. It makes the editor single-choice: updateSelection empties
     * the list before adding, and onAppsUpdated keeps at most one item.
     */
    private val clearOnSelect = config is SlotFeed

    /**
     * The default state given to rows built by addAppItem. onItemToggled ignores toggles that
     * report any other state.
     */
    val selectionState = ItemSelection(clearOnSelect)
    /**
     * The current selection in saved order. Moves swap entries here, and its order is what
     * refreshItems writes back.
     */
    val selectedApps = ArrayList<LauncherItem>()
    open val sortEnabled: Boolean = true
    /**
     * Extra entries passed to buildAppList. buildSelectionHeader reads the first one for its
     * badge. It is empty unless a subclass overrides it.
     */
    open val selectedItems: List<Any?> = emptyList()
    final override val confirmAction: ToolbarAction =
        ToolbarAction(R.drawable.ic_ip_act_done, context.getString(R.string.button_confirm_selection), false)
    val currentSectionHeader =
        SectionHeaderItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))
    val suggestionsHeader = SectionHeaderItem(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title)
    )
    @JvmField val advancedHeader =
        SectionHeaderItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced))
    private val blacklistHeader = SectionHeaderItem(
        R.drawable.ic_ip_act_eye_crossed,
        context.getString(R.string.category_blacklist)
    )
    private val shortcutsHeader = SectionHeaderItem(
        R.drawable.ic_ip_act_link_diagonal,
        context.getString(R.string.category_shortcuts)
    )
    /**
     * Each action row calls a private lambda property declared at the end of the class. Those
     * properties are set after init, so the onClick lambdas must not run during construction;
     * reading them at click time is fine.
     */
    val sortByUsageItem: ActionItem
    val restoreOrderItem: ActionItem
    val addShortcutItem: ActionItem
    val selectMoreShortcutsItem: ActionItem
    val createFolderItem: ActionItem
    val hideAppsItem: ActionItem

    init {
        this.sortByUsageItem = itemFactory.createItem(
            R.string.sort_apps_by_usage,
            drawableResId = R.drawable.ic_ip_act_swap_vert,
            section = currentSectionHeader,
            sticky = true,
            onClick = { onSortByUsage() }
        )
        this.restoreOrderItem = itemFactory.createItem(
            R.string.restore_order,
            drawableResId = R.drawable.ic_ip_act_replay,
            section = currentSectionHeader,
            sticky = true,
            onClick = { onRestoreOrder() }
        )
        this.addShortcutItem = itemFactory.createItem(
            R.string.pref_add_shortcut,
            drawableResId = R.drawable.ic_ip_act_link_diagonal,
            section = advancedHeader,
            sticky = false,
            onClick = { onAddShortcut() }
        )
        this.selectMoreShortcutsItem = itemFactory.createItem(
            R.string.app_options_select_more_shortcuts,
            drawableResId = R.drawable.ic_ip_act_expand_more,
            section = shortcutsHeader,
            sticky = true,
            alignment = ListAlignment.INDENTED,
            onClick = { onSelectMoreShortcuts() }
        )
        this.createFolderItem = itemFactory.createItem(
            R.string.pop_up_folder_create,
            drawableResId = R.drawable.ic_ip_act_folder_create,
            section = advancedHeader,
            sticky = false,
            onClick = { onCreateFolder() }
        )
        this.hideAppsItem = itemFactory.createItem(
            R.string.hide_apps_select,
            drawableResId = R.drawable.ic_ip_act_eye_crossed,
            section = advancedHeader,
            sticky = false,
            onClick = { onHideApps() }
        )
        HsiIdGenerator.sequence.getAndIncrement()
        // A single-choice (SlotFeed) editor must be built with isReorderable = false, or
        // construction fails here.
        if (clearOnSelect && isReorderable) throw IllegalStateException("Check failed.")
    }

    /**
     * Adds one selectable row. By default the icon is the item's own drawable, the state is
     * selectionState, and selected is true when selectedApps holds an equal item. The row id comes
     * from HsiIdGenerator.createId with the item and defaultColorIndex.
     */
    fun ItemListBuilder.addAppItem(
        item: LauncherItem,
        subtitle: String? = null,
        defaultColorIndex: Int,
        icon: android.graphics.drawable.Drawable? = item.iconDrawable,
        isAdditional: Boolean = false,
        primaryAction: SelectionState = selectionState,
        selected: Boolean = selectedApps.contains(item)
    ) {
        add(
            SelectableAppItem(
                context,
                item,
                subtitle,
                HsiIdGenerator.createId(item, defaultColorIndex),
                icon,
                this@IconManagerBase,
                primaryAction,
                selected,
                isAdditional
            )
        )
    }

    final override fun onDestroy() {
        // This undoes the registration made in onStart.
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    open fun onBindItem(collector: ItemListBuilder) {}
    open fun onUnbindItem(collector: ItemListBuilder) {}

    /**
     * The count serves both as the plural quantity and as the format argument. For example, 3
     * selected apps picks the plural form for 3 with "3" inserted. The badge is 1 only when the
     * first entry of selectedItems is a LauncherItem; otherwise there is no badge.
     */
    override fun buildSelectionHeader(): SelectionHeaderItem {
        val quantityString = context.resources.getQuantityString(
            R.plurals.select_apps,
            selectedApps.size,
            selectedApps.size
        )
        val services = selectedItems
        val service = services.firstOrNull() as? LauncherItem
        val badge = if (service != null) 1 else null
        return SelectionHeaderItem(quantityString, badge = badge)
    }

    open fun createHeader(headerItems: List<Any?>): FlagEntry<List<LauncherItem>, SelectionState>? = null

    open fun onItemsSorted(list: ArrayList<Any?>) {}

    /**
     * Moves an item within the selected list.
     */
    open fun onMoveItem(fromIndex: Int, toIndex: Int, selectableItem: PreferenceItem, targetItem: PreferenceItem): Boolean {
        // Returns false when reordering is off or when either row's item is not in selectedApps.
        // The adapter positions and the list positions can differ because header and action rows
        // sit among the app rows, so each list is swapped with its own indices.
        if (!isReorderable) return false
        val list = selectedApps
        val indexOf = list.indexOf(selectableItem.item)
        val indexOf2 = list.indexOf(targetItem.item)
        if (!list.contains(selectableItem.item) || !list.contains(targetItem.item)) return false

        Collections.swap(appItems, fromIndex, toIndex)
        Collections.swap(list, indexOf, indexOf2)

        // A move between neighbours, for example row 4 to 5, is animated as a single move. Longer
        // jumps replace the whole row list instead.
        if (Math.abs(fromIndex - toIndex) <= 1) {
            screenStack().itemList.adapterSource.notifyItemMoved(fromIndex, toIndex)
        } else {
            screenStack().setItems(appItems, false)
        }
        // A manual move discards any saved order that restoreOrderItem could put back, and the
        // rebuild updates the rows.
        if (pendingOrder != null) {
            pendingOrder = null
            notifyAdapter()
        }
        return true
    }

    /**
     * Header and action rows are not PreferenceItem, so dragging onto or from them is refused.
     */
    final override fun onMoveItem(fromIndex: Int, toIndex: Int): Boolean {
        val selectableItem = appItems[fromIndex] as? PreferenceItem ?: return false
        val targetItem = appItems[toIndex] as? PreferenceItem ?: return false
        return onMoveItem(fromIndex, toIndex, selectableItem, targetItem)
    }

    /**
     * Every item is selectable unless a subclass's isOutsideApp says otherwise.
     */
    open fun isItemSelectable(item: LauncherItem): Boolean = !isOutsideApp(item)

    /** Whether the item belongs to no app this editor is about. */
    open fun isOutsideApp(item: LauncherItem): Boolean = false

    override fun onStart() {
        super.onStart()
        // Any unsaved in-memory selection is replaced by the config's current items each time the
        // editor starts.
        selectedApps.clear()
        selectedApps.addAll(appSource.filterIsInstance<LauncherItem>())
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onAppsUpdated(
        source: ConfigState,
        added: List<LauncherItem>,
        removed: List<LauncherItem>,
        unhidden: Collection<LauncherItem>,
        hidden: Collection<LauncherItem>,
        hasError: Boolean
    ) {
        // Only updates for this editor's own config are handled here; the rest go to the
        // superclass. After refreshItems has run, or when the update reports an error, nothing
        // changes.
        if (source == appSource) {
            if (refreshPending || hasError) return
            // Single-choice keeps only the first unhidden item. Otherwise unhidden items are
            // appended and hidden ones removed; for example [A, B] with unhidden [C] and hidden
            // [A] becomes [B, C].
            if (source is SlotFeed) {
                selectedApps.clear()
                if (unhidden.isNotEmpty()) selectedApps.add(unhidden.first())
            } else {
                if (unhidden.isNotEmpty()) selectedApps.addAll(unhidden)
                if (hidden.isNotEmpty()) selectedApps.removeAll(hidden)
            }
            notifyAdapter()
        } else {
            super.onAppsUpdated(source, added, removed, unhidden, hidden, hasError)
        }
    }

    open fun refreshItems() {
        // The flag is set before the write, so update callbacks that arrive from this point on are
        // ignored.
        refreshPending = true
        appSource.updateItems(selectedApps, false)
    }

    /**
     * Builds a suggestion list. It starts with the LauncherItems of the recent feed in their
     * order, then adds the items from the parameter whose host package is in the set below. The
     * LinkedHashSet keeps each item at its first position. dataProvider must be a FeedManager, or
     * the cast throws.
     */
    open suspend fun sortAppsWithPriority(
        selectedApps: ArrayList<LauncherItem>
    ): Any? {
        val orderedSet = LinkedHashSet<LauncherItem>()
        orderedSet.addAll((dataProvider as FeedManager).recentFeed.filterIsInstance<LauncherItem>())

        // Packages that are suggested whenever they are installed
        val hashSet = hashSetOf(
            "com.oneplus.mms", "notion.id", "com.facebook.katana",
            "com.google.android.dialer", "com.opera.gx", "com.vivaldi.browser",
            "com.oneplus.note", "com.google.android.gm", "com.brave.browser",
            "com.rubenmayayo.reddit", "com.readdle.spark", "io.homeassistant.companion.android",
            "com.android.chrome", "com.google.android.apps.messaging", "com.spotify.music",
            "com.microsoft.emmx", "com.google.android.calendar", "com.Slack",
            "ml.docilealligator.infinityforreddit", "com.oneplus.gallery", "org.mozilla.fenix",
            "com.google.android.keep", "au.com.shiftyjelly.pocketcasts", "com.microsoft.office.officehubrow",
            "com.discord", "com.hmdglobal.app.camera", "com.hengye.share",
            "com.microsoft.todos", "ch.protonmail.android", "com.netease.cloudmusic",
            "org.thoughtcrime.securesms", "org.telegram.messenger", "com.whatsapp",
            "com.eg.android.AlipayGphone", "com.google.android.apps.maps", "com.sh.smart.caller",
            "com.x8bit.bitwarden", "com.youneedabudget.evergreen.app", "com.google.android.apps.dynamite",
            "com.laurencedawson.reddit_sync.pro", "com.motorola.camera2", "com.microsoft.android.smsorganizer",
            "com.hmdglobal.camera2", "com.google.android.calculator", "com.sec.android.gallery3d",
            "org.mozilla.firefox", "com.todoist", "com.google.android.apps.tasks",
            "com.ticktick.task", "eu.faircode.email", "com.google.android.apps.youtube.music",
            "com.clubwalrus", "rk.android.app.shortcutmaker", "ninja.sesame.app.edge",
            "com.google.android.youtube", "im.vector.app", "com.google.android.deskclock",
            "com.oneplus.gamespace", "com.google.android.contacts", "com.microsoft.office.outlook",
            "com.reddit.frontpage", "com.sec.android.app.myfiles", "com.ulsoft.tusk",
            "com.miui.calculator", "com.twitter.android", "com.sec.android.app.popupcalculator",
            "co.mangotechnologies.clickup", "tv.plex.labs.plexamp", "com.fenchtose.reflog",
            "com.opera.touch", "com.innologica.inoreader", "com.oneplus.filemanager",
            "com.philips.lighting.hue2", "com.instagram.android", "com.authy.authy",
            "o.o.joey", "com.motorola.camera3", "com.standardnotes",
            "com.laurencedawson.reddit_sync", "org.isoron.uhabits", "com.google.android.apps.podcasts",
            "com.fastmail.app", "com.pingapp.app", "net.cozic.joplin",
            "com.kiwibrowser.browser", "com.ichi2.anki", "org.mozilla.focus",
            "com.google.android.apps.photos", "com.piyush.music", "com.habitrpg.android.habitica",
            "reddit.news", "free.reddit.news", "com.google.android.googlequicksearchbox",
            "com.netflix.mediaclient", "com.tencent.mobileqq", "com.google.android.apps.chromecast.app",
            "pl.solidexplorer2", "com.ninefolders.hd3", "com.trello", "com.textra"
        )

        // Only the passed-in items are tested, so a listed package that none of them belongs to
        // adds nothing.
        val sortedList = ArrayList<LauncherItem>()
        for (item in selectedApps) {
            if (hashSet.contains(item.host.packageName)) {
                sortedList.add(item)
            }
        }

        // For example, recent [X, Y] and matching [Y, Z] give [X, Y, Z]. The stable sortWith keeps
        // that order among items the comparator treats as equal.
        orderedSet.addAll(sortedList)
        val finalList = ArrayList(orderedSet)
        finalList.sortWith(LauncherItem.ITEM_KIND_PRIMARY)
        return finalList.toList()
    }

    /**
     * Loads the list of items for the manager.
     */
    final override suspend fun runLoad(): IconListResult {
        // Copies are taken on the calling thread, so the build on Dispatchers.Default reads lists
        // that callbacks cannot change during the build.
        val selectedItems = ArrayList(selectedApps)
        val selectedServices = ArrayList(this.selectedItems)

        val collector = withContext(Dispatchers.Default) {
             buildAppList(
                 this@IconManagerBase,
                 dataProvider as FeedManager,
                 recentApps = selectedItems,
                 extraItems = selectedServices
             )
        }
        // buildAppList yields the row builder together with a count, and that count is kept in
        // selectedCount. Both the raw items and the built rows go into the result.
        val result = collector as Pair<ItemListBuilder, Int>
        val itemCollector = result.first
        this.selectedCount = result.second
        return IconListResult(
            itemCollector.items,
            itemCollector.build()
        )
    }

    private var isRefreshing = false
    private var selectedCount = 0
    /**
     * An earlier order that onRestoreOrder can put back. Any move or toggle clears it.
     */
    var pendingOrder: List<LauncherItem>? = null

    override fun onItemToggled(item: LauncherItem, selected: Boolean, state: SelectionState) {
        if (state != selectionState) {
            return
        }
        // When a ContextProvider2 item that is user-created gets selected, the policy is checked.
        // NEVER throws. ONLY_FOR_PRO_USERS with the feature off rejects the selection through
        // selectionNotifier and changes nothing.
        if (item is ContextProvider2) {
            if (selected && item.isUserCreated()) {
                if (visibilityPolicyValue == VisibilityPolicy.NEVER) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                if (visibilityPolicyValue == VisibilityPolicy.ONLY_FOR_PRO_USERS) {
                    val feature = proStatus.currentState()
                    if (!feature.enabled) {
                        selectionNotifier.rejectSelection()
                        return
                    }
                }
            }
            // Selecting such an item with no intents, or deselecting any such item, runs
            // updateSelection later in a coroutine on scope. Every other toggle is applied at
            // once.
            if (selected && item.intents.isEmpty()) {
                scope.launch {
                    updateSelection(item, selected, state)
                }
                return
            } else if (!selected) {
                scope.launch {
                    updateSelection(item, selected, state)
                }
                return
            }
        }
        updateSelection(item, selected, state)
    }

    override fun onFabClicked(fab: FloatingActionButton) = onFabAction()

    fun updateSelection(item: LauncherItem, selected: Boolean, state: SelectionState) {
        // Rows matching both the item and the state are updated in place and redrawn with a change
        // payload. Any CheckableItem row must also be a PreferenceItem and a SelectableAppItem, or
        // the casts throw.
        for ((index, listItem) in appItems.withIndex()) {
            if (listItem is CheckableItem) {
                if ((listItem as PreferenceItem).item == item && (listItem as SelectableAppItem).state == state) {
                    // An unflagged row always becomes flagged. A flagged row stays flagged only
                    // when DefaultsHolder.matches accepts its location.
                    listItem.isFlagged = if (listItem.isFlagged) DefaultsHolder.matches(listItem.location, 49) else true
                    screenStack().itemList.adapterSource.notifyItemChanged(index, 1, 1)
                }
            }
        }
        pendingOrder = null
        val list = selectedApps
        // Adds without duplicates and rebuilds only when the list actually changed. In
        // single-choice mode the list is emptied first, so [A] with B selected becomes [B].
        if (selected) {
            if (clearOnSelect) {
                list.clear()
            }
            if (!list.contains(item)) {
                list.add(item)
                notifyAdapter()
            }
        } else if (list.remove(item)) {
            notifyAdapter()
        }
    }

    /**
     * Updated items replace equal entries at the same position, so order is kept. Removed items
     * are dropped and added items are ignored here. A rebuild is always requested unless
     * refreshItems has already run.
     */
    override fun onPackagesChanged(added: Set<LauncherItem>, updated: Set<LauncherItem>, removed: Set<LauncherItem>) {
        if (refreshPending) {
            return
        }
        if (updated.isNotEmpty()) {
            for (updatedItem in updated) {
                val indexOf = selectedApps.indexOf(updatedItem)
                if (indexOf != -1) {
                    selectedApps[indexOf] = updatedItem
                }
            }
        }
        if (!removed.isEmpty()) {
            selectedApps.removeAll(removed)
        }
        notifyAdapter()
    }

    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Only the work-section key triggers a rebuild; other keys and a null key are ignored.
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            notifyAdapter()
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IconManagerBase) {
            return false
        }
        // Two editors are equal only if the superclass agrees and they edit equal configs.
        // hashCode combines the same two parts.
        if (!super.equals(other)) {
            return false
        }
        if (appSource != other.appSource) {
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        var result = super.hashCode()
        result = result * 31 + appSource.hashCode()
        return result
    }

    final override fun onPause() {
        // Leaving the screen saves the selection to the config.
        refreshPending = true
        refreshItems()
        super.onPause()
    }

    /**
     * Acts only when a saved order exists and differs from the current list. It restores that
     * order, clears it, and rebuilds in a coroutine. The lambda yields Unit in every case.
     */
    private val onRestoreOrder = {
        if (pendingOrder != null && pendingOrder != selectedApps) {
            selectedApps.clear()
            selectedApps.addAll(pendingOrder!!)
            pendingOrder = null
            scope.launch {
                refresh()
            }
        }
        Unit
    }

    /**
     * Starts sortSelectedApps on scope and returns without waiting for it to finish.
     */
    private val onSortByUsage = {
        scope.launch { sortSelectedApps() }
    }

    /**
     * The dialogs and the picker screen receive the selectedApps object itself, not a snapshot.
     */
    private val onAddShortcut = {
        screenStack().newDialog(
            AddShortcutDialog(selectedApps),
            constants.getBlacklist()
        )
    }

    private val onSelectMoreShortcuts = {
        screenStack().newLevel(
            ShortcutPickerScreen(
                selectedApps
            )
        )
    }

    private val onCreateFolder = {
        screenStack().newDialog(
            CreateFolderDialog(selectedApps),
            FolderDialogs.CREATE_FOLDER_TAG
        )
    }

    /**
     * Replaces the selection with the LauncherItems from constants and writes them to the config
     * at once, without going through refreshItems.
     */
    private val onHideApps = {
        selectedApps.clear()
        selectedApps.addAll(constants.filterIsInstance<LauncherItem>())
        appSource.updateItems(selectedApps, false)
        true
    }

    companion object {
        /** The row of an item (for Java callers): bit 1 of defaults leaves out the subtitle, the icon is the header's. */
        @JvmStatic
        fun addAppItem(
            section: IconManagerBase, builder: ItemListBuilder, item: LauncherItem, subtitle: String?,
            defaultColorIndex: Int, header: CommandData, isAdditional: Boolean, primaryAction: SelectionState,
            selected: Boolean, defaults: Int,
        ) = with(section) {
            // Bit 1 is tested with the mask 2. For example, defaults 3 gives 3 and 2 = 2, so the
            // subtitle is dropped, while defaults 1 keeps it. The header's icon resource replaces
            // the item's own drawable.
            builder.addAppItem(
                item, if (defaults and 2 != 0) null else subtitle, defaultColorIndex,
                context.getDrawable(header.iconRes), isAdditional, primaryAction, selected
            )
        }
    }

}
