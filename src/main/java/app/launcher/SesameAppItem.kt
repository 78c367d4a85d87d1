/*
 * Builds the options panel shown for one launcher app or activity. The panel has a title row, an
 * optional row that opens Sesame's shortcut editor, and an optional expandable row for the
 * shortcuts of one activity. The expand state starts from a flag bit on the activity, changes when
 * that row is toggled, and is saved on dismiss only if it differs from the flag.
 * sortAppsWithPriority picks the related items for the list, and isOutsideApp decides which items
 * count as part of this app.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ninja.sesame.lib.bridge.v1.SesameFrontend

class SesameAppItem(
        val appInfo:          LauncherItem,
        configState:          ConfigState,
        request:              FilteredRequest,
                val shortcuts: List<ListItem>,
        source:               EditorSource,
        hostContext:          ConfigSettings,
        selectionListener:    ActionRepository,
        labelSource:          ItemEnvironment,
                            scope:     CoroutineScope,
                            val callbacks: AccountState2,
                           state:         ActiveState
                                          ):
        WidgetSection(configState, request, VisibilityPolicy.NEVER, false, source,
                      hostContext, selectionListener)
{
    companion object

    /**
     * Because && binds tighter than ||, this is (user-created ContextProvider2) OR pro enabled, so
     * an enabled pro state allows editing for any item.
     */
    val  canEdit : Boolean = appInfo is ContextProvider2 &&
                             appInfo.isUserCreated() ||
                             proStatus.state.
                             enabled

// For "Edit app shortcuts"

    val editShortcutItem : ActionItem? = run {
        // An intent exists only when state is enabled and the app belongs to the current user
        // profile; in every other case it is null and no edit row is made.
        val intent: Intent? = if (state.isEnabled) {
                         val sesameUser = android.os.Process.myUserHandle()

                         if (appInfo.host.user == sesameUser)
                             SesameFrontend.createAppConfigIntent(appInfo.host.packageName)
                         else
                             null
                     }
                     else
                         null

        if (intent != null)
            // The click handler captures this intent and starts the Sesame config activity from
            // the app context.
            ActionItemFactory.create(
                    itemFactory, R.string.app_options_edit_sesame_shortcuts,
                    null, 0, 0, null, 0, R.drawable.ic_ip_app_ninja_sesame_app_edge,
                    null, advancedHeader, true, null, 0L) { ActivityStarter.startActivity(appContext, intent, null) }
        else
            null
     }

// For title at top
    val headerRows         : List<ListItem> = listOf(
            TitleItem(appContext,
                      title          = appContext.getString(R.string.pop_up_edit, appInfo.title)))

// For specific shortcut to one activity
    val specificShortcutItem : ActivityShortcutItem? =
                if (!shortcuts.isEmpty() && appInfo is ActivityRequest) {
                    // Built only for an ActivityRequest with at least one shortcut, so plain
                    // package entries never get this row.
                    val name = appContext.getString(
                            R.string.specific_app_shortcuts,
                            appInfo.title
                            )
                    ActivityShortcutItem(0, name, R.drawable.ic_ip_act_link_diagonal,
                            IndexMover(R.drawable.ic_ip_act_link_diagonal), appInfo.host,
                            appInfo.componentUser.component.className,
                            null, 23, false, labelSource.iconProvider, labelSource.shortcutProvider)
                }
         else
                    null

// Expanded unless the activity is flagged as collapsed by default (bit 0x1000)
    var expanded : Boolean = appInfo is ActivityRequest &&
                             (appInfo.flags and 0x1000) != 0x1000

    /**
     * For example, flags 0x1001 masked with 0x1000 give 0x1000, so expanded starts false; flags
     * 0x0001 give 0, so it starts true.
     */
    override fun onItemsSorted(newAdditions: ArrayList<Any?>)
    {
        super.onItemsSorted(newAdditions)

        // Inserted at index 0 after the base class has sorted, so the edit row always comes before
        // the sorted entries.
        editShortcutItem?.let { newAdditions.add(0, it) }
    }

    override fun onBindItem(builder: ItemListBuilder)
    {
// Row for the shortcuts of this specific activity

        val specificShortcutItem = specificShortcutItem
        // The local copy lets the nullable property be smart-cast to non-null.
        if (specificShortcutItem != null) {
            val summary = shortcuts.joinLabels(3, null, LabelStyle.SHORT)
            val isExpanded = expanded
            // Only the icon changes with the expand state: currentSectionHeader when expanded,
            // suggestionsHeader when collapsed.
            val labelID = if (isExpanded)
                              currentSectionHeader else
                              suggestionsHeader

            builder.addAppItem(
                    specificShortcutItem, summary.toString(), 1, appContext.getDrawable(labelID.ic_circle_small),
                    false, selectionState, isExpanded)
        }
    }

    override fun isOutsideApp(item: LauncherItem): Boolean
    {
        // Branch order matters. User-created items count as inside before the host is compared.
        // For an ActivityRequest panel, a same-host item with no activity class name counts as
        // inside, and so does one whose class matches this activity.
        when {
            item == appInfo                       -> return false
            item !is ContextProvider2             -> return true
            item.isUserCreated()                  -> return false
            appInfo.host != item.host             -> return true
            appInfo !is ActivityRequest           -> return true
            item.activityClassName == null        -> return false
            item.activityClassName == appInfo.componentUser.component.className -> return false
            else                                  -> return true
        }
    }

    override fun dismiss()
    {
// Save current expanded state to data
        if (appInfo       is ActivityRequest &&
            ((appInfo.flags and 0x1000) != 0x1000) !=
            expanded) {
            scope.launch { saveExpandedState() }
        }

        super.dismiss()
    }

    override fun navigateBack(): Boolean
    {
        // The app panel is reopened with its original openedFrom only when the base class handled
        // the back press.
        if (super.navigateBack())
        {   val owner      = navigator()
            val openedFrom = panel().openedFrom

            owner.open(appInfo, openedFrom)

            return true
        }

        return false
    }

    override fun onItemToggled(item: LauncherItem, value: Boolean, selection: SelectionState)
    {
        val specificShortcutItem = specificShortcutItem
        // Toggling the specific shortcut row changes the expand state and never reaches the base
        // selection logic.
        if (item == specificShortcutItem)
        {
// Update the row of the specific shortcut item and redraw only that row
            for (index in 0 until appItems.size)
            {
                val row = appItems[index]
                if (row is SelectableAppItem && row.item == specificShortcutItem)
                {
                    row.isFlagged = value
                    // Redraws the matching row at its index, then notifyAdapter below refreshes
                    // the list for the new expand state.
                    screenStack().itemList.adapterSource.notifyItemChanged(index, 1, 1)
                    break
                }
            }

            expanded = value
            notifyAdapter()
            return
        }

        // Turning on an item from another selection state is rejected when editing is not allowed;
        // turning an item off is always passed on.
        if (value &&
            !canEdit && selection != selectionState)
        {
            selectionNotifier.rejectSelection()
        }
        else
        {   super.onItemToggled(item, value, selection)
        }
    }

    /**
     * The selection this panel exposes is its title row.
     */
    override val selectedItems: List<Any?> get() = headerRows

// Filter allItems, then sort them as wanted

    override suspend fun sortAppsWithPriority(allItems: ArrayList<LauncherItem>): List<LauncherItem> {
        val hostProf = appInfo.host.packageName
// Step 1: Get items of the same activity group or package
        val matchedList = if (appInfo is ActivityRequest) {
                // An item matches if it shares any group bit or the package. For example, masks
                // 0b0110 and 0b0100 AND to 0b0100, which is non-zero, so the item matches.
                allItems.filter {
                    it is ActivityRequest
                            && ((it.groupMask
                            and appInfo.groupMask) != 0L
                            || it.host.packageName == hostProf)
                }
            }
            // Step 2:
            // Otherwise take every item of the package, each activity preceded by its shortcuts
            else {
                val matched = ArrayList<LauncherItem>()
                for (item in allItems.filter { it.host.packageName == hostProf }) {
                    if (item is ActivityRequest)
                        // Each activity's shortcuts are added directly before it, so the sort
                        // below decides their final order.
                        matched.addAll(CursorFactory.shortcutsFor(sortCallback, item, true))
                    matched.add(item)
                }
                matched
            }

        // Step 3:
        // Sort with the launcher item comparator
        val sortedList = matchedList.sortedWith(LauncherItem.ITEM_KIND_PRIMARY)

        // Step 4:
        // Keep only the last 12 items
        val recents = sortedList.takeLast(12)

        // Step 5:
        // Append the most used items of the last three days
        val suggestions = UsageQueries.mostUsed(
                itemLauncher.usageRecorder, 259_200_000L, null, 5).items()
        // Up to 12 sorted items, then the mostUsed results requested with a limit of 5 over
        // 259,200,000 ms (72 hours), in that order.
        return recents + suggestions
    }
}
