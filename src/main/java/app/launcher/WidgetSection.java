/*
 * Keeps an ordered list of selected widget items for one section of a launcher list and turns it
 * into rows. onStart copies the adapter's items into selectedItems. Toggles, drag moves, package
 * changes and app updates then edit that shared list in place. refreshItems writes it back to the
 * adapter. onUnbindItem builds the rows: selected items first, then unselected snapshot holders,
 * then an add footer.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class WidgetSection extends IconManagerBase {
    public final FilteredRequest adapter;
    public final boolean showWhenEmpty;
    public final ConfigSettings context;
    public final ActionItem addWidgetFooter;
    public final ActionRepository callback;
    public final ActionItem addWidgetItem;
    /**
     * Order matters: onUnbindItem emits rows in this order and onMoveItem swaps entries here to
     * reorder them.
     */
    public final ArrayList selectedItems;
    public final CommandData sectionHeader;
    public final SelectionState selectionState2;

    public WidgetSection(
            ConfigState configState,
            FilteredRequest adapter,
            VisibilityPolicy policy,
            boolean showWhenEmpty,
            EditorSource context,
            ConfigSettings appSettings,
            ActionRepository callback,
            int flags) {
        // Bits of flags select the defaults passed to the base section.
        super(configState, (flags & 4) != 0,
                (flags & 8) != 0, (flags & 16) != 0 ? VisibilityPolicy.ALWAYS : policy, true, (flags & 32) != 0 ? false : showWhenEmpty, context);
        // Flag 64 forces showing when empty, and flag 32 otherwise forces hiding; for example,
        // flags 96 give true, flags 32 give false, and flags 0 keep the argument.
        boolean z = (flags & 64) != 0 || ((flags & 32) != 0 ? false : showWhenEmpty);
        this.adapter = adapter;
        this.showWhenEmpty = z;
        this.context = appSettings;
        this.callback = callback;
        this.selectedItems = new ArrayList();
        this.sectionHeader = new CommandData(R.drawable.ic_widget_small, Strings.getString(R.string.widget_section), 0L, 0, null, 28);
        // The footer hangs under sectionHeader with handler mode 1, while the item below hangs
        // under advancedHeader with mode 0.
        this.addWidgetFooter = ActionItemFactory.create(itemFactory, R.string.widget_add, null, 0, 0, null, 0, R.drawable.ic_ip_act_add,
                null, sectionHeader, true, null, 0L, new ActionHandler(this, 1), 3262);
        this.addWidgetItem = ActionItemFactory.create(this.itemFactory, R.string.widget_add, null, 0, 0, null, 0, R.drawable.ic_ip_act_widget,
                null, this.advancedHeader, true, null, 0L, new ActionHandler(this, 0), 3262);
        // Toggles carrying this exact selection state are the ones onItemToggled treats as coming
        // from this section's rows.
        this.selectionState2 = new ItemSelection(false);
    }

    public WidgetSection(ConfigState configState, FilteredRequest adapter, VisibilityPolicy policy, boolean showWhenEmpty,
            EditorSource context, ConfigSettings appSettings, ActionRepository callback) {
        this(configState, adapter, policy, showWhenEmpty, context, appSettings, callback, 0);
    }

    @Override
    public final boolean onMoveItem(int fromPos, int toPos, PreferenceItem fromItem, PreferenceItem fromItem2) {
        // The base class gets first chance; this section only handles moves it declines.
        if (super.onMoveItem(fromPos, toPos, fromItem, fromItem2)) return true;
        int i = fromPos - toPos;
        int indexOf = selectedItems.indexOf(fromItem.item);
        int indexOf2 = selectedItems.indexOf(fromItem2.item);
        // Both rows must be selected items; moves involving an unselected holder are refused.
        if (!this.selectedItems.contains(fromItem.item) || !this.selectedItems.contains(fromItem2.item)) return false;
        Collections.swap(getAppItems(), fromPos, toPos);
        Collections.swap(this.selectedItems, indexOf, indexOf2);
        // Adjacent moves are reported directly; larger jumps reload the whole list.
        if (Math.abs(i) <= 1) screenStack().itemList.adapterSource.notifyItemMoved(fromPos, toPos);
        else screenStack().setItems(getAppItems(), false);
        return true;
    }

    @Override
    public void onItemsSorted(final ArrayList list) {
        // Inserting at index 0 puts the add action before every sorted item.
        list.add(0, addWidgetItem);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing first means repeated starts replace the list rather than appending duplicates.
        selectedItems.clear();
        selectedItems.addAll(adapter.items);
    }

    @Override
    public void refreshItems() {
        super.refreshItems();
        // The list reference is taken before update is called, so launch requests go to items it
        // held that are not in selectedItems.
        List widgetIds = adapter.items;
        adapter.update(selectedItems, false);
        for (Object item : widgetIds) {
            if (!selectedItems.contains(item)) ((WidgetBinder) this.context).launchWidgetRequest((AppWidgetItem) item);
        }
    }

    @Override
    public final void onUnbindItem(final ItemListBuilder output) {
        // In safe mode the section adds no rows at all, not even the footer.
        if (((WidgetBinder) this.context).context.getPackageManager().isSafeMode()) return;
        List selectedItems = new ArrayList(this.selectedItems);
        List<WidgetHolder> widgetIds = adapter.getSnapshot();
        // With an empty snapshot and showWhenEmpty false, nothing is added.
        if (!this.showWhenEmpty && widgetIds.isEmpty()) return;
        // The flag passed for selected rows is false when the snapshot holds exactly one holder
        // and true otherwise.
        boolean bl = widgetIds.size() == 1;
        for (Object selectedItem : selectedItems)
            addAppItem(this, output, (LauncherItem) selectedItem, null, 3, sectionHeader, !bl, selectionState2, true, 2);
        for (WidgetHolder widgetHolder : widgetIds)
            if (!selectedItems.contains(widgetHolder))
                addAppItem(this, output, widgetHolder, null, 3, sectionHeader, false, selectionState2, false, 2);
        output.allocateAndBind(addWidgetFooter);
    }

    @Override
    public void onItemToggled(final LauncherItem item, boolean action, final SelectionState selectionState) {
        super.onItemToggled(item, action, selectionState);
        if (Equality.areEqual(selectionState, selectionState2)) {
            // Only WidgetHolder items may be toggled through this section's selection state.
            if (!(item instanceof WidgetHolder)) throw new IllegalArgumentException("Failed requirement.".toString());
            if (action) {
                // New selections are appended, so they show after the existing selected rows.
                selectedItems.add(item);
                notifyAdapter();
            } else {
                kotlinx.coroutines.CoroutineScope settingsStore = getScope();
                // Deselection is handed to a coroutine on the section's scope, so removal happens
                // later, not before this method returns.
                CoroutineLauncher.launch(settingsStore, null, new RemoveItemCoroutine(this, item, null), 3);
            }
        }
    }

    @Override
    public final void onPackagesChanged(Set added, Set updated, Set removed) {
        // While a refresh is pending the whole event is skipped, including the base class
        // handling.
        if (getRefreshPending()) return;
        if (!updated.isEmpty()) {
            for (Object item : updated) {
                int indexOf = selectedItems.indexOf(item);
                // Updated items replace their equal entries in place, keeping their positions.
                if (indexOf != -1) selectedItems.set(indexOf, item);
            }
        }
        if (!removed.isEmpty()) selectedItems.removeAll(removed);
        super.onPackagesChanged(added, updated, removed);
    }

    @Override
    public final void onAppsUpdated(
            ConfigState configState, List list, List list2,
            Collection added, Collection removed, boolean oldToNew) {
        // Only updates from this section's own adapter edit selectedItems; others go to the base
        // class.
        if (Equality.areEqual((Object) configState, (Object) this.adapter)) {
            // Pending refreshes and old-to-new updates return without touching the list or
            // notifying.
            if (getRefreshPending() || oldToNew) return;
            if (!added.isEmpty()) selectedItems.addAll(added);
            if (!removed.isEmpty()) selectedItems.removeAll(removed);
            notifyAdapter();
        } else {
            super.onAppsUpdated(configState, list, list2, added, removed, oldToNew);
        }
    }
}
