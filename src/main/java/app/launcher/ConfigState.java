/*
 * Keeps a feed's LauncherItems as a mutable Collection whose identity is its type and variant. The
 * Collection mutators, updateItems and onItemsChanged all work out previous, new, added and
 * removed lists and pass them to applyChange. applyChange validates the new items, stores them,
 * notifies the BatchCallback and strips newly added items from any linked feeds. The stored state
 * has two views: items, sorted when a comparator exists, and snapshot, which keeps the order the
 * list arrived in.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigState implements PackageChangeListener, Collection, FeedItemCollection {
    public final BatchCallback updater;
    public final int type;
    public final int variant;
    public final Comparator comparator;
    /**
     * Sorted by comparator when one is set, otherwise the same list that was passed in; reads and
     * the Collection queries all use this list.
     */
    public List items;
    /**
     * Holds the last list given to the constructor or to applyChange, before any sorting.
     */
    public final AtomicReference snapshot;
    /**
     * Feeds that lose any item added here; stays null unless assigned from outside, and
     * applyChange checks for null.
     */
    public List linkedFeeds;

    // Bit 8 of mask selects the empty default item list, bit 16 drops the comparator.
    public ConfigState(BatchCallback updater, int type, int variant, List items, FeedItemComparator comparator, int mask) {
        // Example: mask 24 sets both flags, giving an empty item list and no sorting; mask 0 keeps
        // both arguments.
        this(updater, type, variant, (mask & 8) != 0 ? EmptyLists.EMPTY_LIST : items, (mask & 16) != 0 ? null : comparator);
    }

    public final List getSnapshot() {
        List list = (List) this.snapshot.get();
        // A null snapshot, possible only when the constructor got a null list, reads as the empty
        // list.
        return list == null ? EmptyLists.EMPTY_LIST : list;
    }

    public ConfigState(BatchCallback updater, int type, int variant, List list, Comparator comparator) {
        this.updater = updater;
        this.type = type;
        this.variant = variant;
        this.comparator = comparator;
        this.items = comparator != null ? ListUtils.sortedCopy(list, comparator) : list;
        this.snapshot = new AtomicReference(list);
    }

    public void applyChange(List previousItems, List newItems, List addedItems, List removedItems, boolean force, boolean unchanged) {
        // A failing validate stops the method before any field changes or the updater is told.
        for (LauncherItem item : (Iterable<LauncherItem>) newItems) {
            item.validate();
        }
        // Both views are replaced before dispatchChange so listeners that read this feed see the
        // new state.
        this.items = this.comparator != null ? ListUtils.sortedCopy(newItems, this.comparator) : newItems;
        this.snapshot.set(newItems);
        this.updater.dispatchChange(this, previousItems, newItems, addedItems, removedItems, force, unchanged);
        // Linked feeds call removeAll, which passes an empty added list to their applyChange, so
        // this cascade never goes past one level.
        if (!addedItems.isEmpty() && this.linkedFeeds != null) {
            for (ConfigState feed : (List<ConfigState>) this.linkedFeeds) {
                feed.removeAll(addedItems);
            }
        }
    }

    @Override
    public boolean add(Object obj) {
        return addItem((LauncherItem) obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        List<LauncherItem> list = this.items;
        ArrayList<LauncherItem> added = new ArrayList<>();
        // Items already held are skipped; duplicates in the argument then collapse through the
        // hash set, so the order of the new items follows the set and not the argument. Example:
        // items [A], argument [A, B, B] gives added [B, B], newItems [B], and a new list [A, B].
        for (LauncherItem item : (Iterable<LauncherItem>) collection) {
            if (!list.contains(item)) {
                added.add(item);
            }
        }
        List<LauncherItem> newItems = ListUtils.toList(ListUtils.toHashSet(added));
        if (newItems.isEmpty()) {
            return false;
        }
        applyChange(list, ListUtils.plus(list, newItems), newItems, EmptyLists.EMPTY_LIST, false, false);
        return true;
    }

    public boolean addItem(LauncherItem item) {
        return addAll(Collections.singletonList(item));
    }

    @Override
    public final void clear() {
        // Passing items itself works because removeAll only reads it to build new lists; on an
        // empty feed nothing is dispatched.
        removeAll(this.items);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof LauncherItem) {
            return this.items.contains((LauncherItem) obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode use only type and variant, so two feeds with different items still
        // compare equal; type 4 and variant 0 hash to 124.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigState)) {
            return false;
        }
        ConfigState other = (ConfigState) obj;
        return this.type == other.type && this.variant == other.variant;
    }

    @Override
    public final int hashCode() {
        return (this.type * 31) + this.variant;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ConfigIterator(1, this);
    }

    /** FeedManager's name for a change of the launcher's items: this feed updates its items. */
    @Override
    public final void onPackageChanged(Set addedItems, Set updatedItems, Set removedItems) {
        onItemsChanged(addedItems, updatedItems, removedItems);
    }

    @Override
    public final void onItemsChanged(Set equivalentItems, Set updatedItems, Set removedItems) {
        LauncherItem match;
        boolean changed = false;
        // With no updated and no removed items the feed is left untouched.
        if (!updatedItems.isEmpty() || !removedItems.isEmpty()) {
            List<LauncherItem> list = this.items;
            ArrayList arrayList = new ArrayList(list.size());
            boolean anyRemoved = false;
            // Each item is dropped if it is in removedItems, otherwise swapped for the first
            // updated item with an equal itemKey, or kept as itself when none matches.
            for (LauncherItem item : list) {
                if (removedItems.contains(item)) {
                    anyRemoved = true;
                } else {
                    Iterator<LauncherItem> it = updatedItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (ObjectUtils.equal(item.itemKey, match.itemKey)) {
                            break;
                        }
                    }
                    if (match == null) {
                        match = item;
                    }
                    // changed records that at least one item was swapped for an object with
                    // another instanceId.
                    if (!changed && match.instanceId != item.instanceId) {
                        changed = true;
                    }
                    // A replaced item is only kept while it is still active.
                    if ((match.instanceId == item.instanceId) || !(match instanceof ContextProvider2) || ((ContextProvider2) match).isActive()) {
                        arrayList.add(match);
                    }
                }
            }
            if (changed || anyRemoved) {
                // force is true, so updateItems skips its equality check and always dispatches.
                updateItems(arrayList, true);
            }
        }
    }

    /** Same as {@link #updateItems}. */
    public final void update(List newItems, boolean force) {
        updateItems(newItems, force);
    }

    public final void updateItems(List newItems, boolean force) {
        List<LauncherItem> currentItems = this.items;
        // Without force an equal list is a no-op.
        if (!force && ObjectUtils.equal(currentItems, newItems)) {
            return;
        }
        List<LauncherItem> distinctItems = ListUtils.toList(ListUtils.toHashSet(newItems));
        // Example: current [A, B] and new [B, C] give added [C] and removed [A]; the last flag
        // compares against the list as passed, so a forced call with an equal list reports it as
        // unchanged.
        applyChange(currentItems, distinctItems, ListUtils.subtractSet(distinctItems, ListUtils.toSet(currentItems)), ListUtils.subtractSet(currentItems, ListUtils.toSet(distinctItems)), force, ObjectUtils.equal(currentItems, newItems));
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof LauncherItem)) {
            return false;
        }
        return removeAll(Collections.singletonList((LauncherItem) obj));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        List<LauncherItem> list = this.items;
        if (list.isEmpty()) {
            return false;
        }
        ArrayList<LauncherItem> removed = new ArrayList<>();
        for (LauncherItem item : list) {
            if (collection.contains(item)) {
                removed.add(item);
            }
        }
        if (removed.isEmpty()) {
            return false;
        }
        // remaining keeps the current (possibly sorted) order; applyChange sorts it again if a
        // comparator exists.
        ArrayList<LauncherItem> remaining = new ArrayList<>();
        for (LauncherItem item : list) {
            if (!removed.contains(item)) {
                remaining.add(item);
            }
        }
        applyChange(list, remaining, EmptyLists.EMPTY_LIST, removed, false, false);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        List<LauncherItem> list = this.items;
        if (list.isEmpty()) {
            return false;
        }
        ArrayList<LauncherItem> removed = new ArrayList<>();
        for (LauncherItem item : list) {
            // Every item absent from the argument is removed, and the rest are kept in their
            // current order.
            if (!collection.contains(item)) {
                removed.add(item);
            }
        }
        if (removed.isEmpty()) {
            return false;
        }
        ArrayList<LauncherItem> retained = new ArrayList<>();
        for (LauncherItem item : list) {
            if (collection.contains(item)) {
                retained.add(item);
            }
        }
        applyChange(list, retained, EmptyLists.EMPTY_LIST, removed, false, false);
        return true;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return CursorFactory.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CursorFactory.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Example: a favorites feed prints as "F(n=Favorites, il=[...])".
        return "F(n=" + getName() + ", il=" + this.items + ')';
    }

    // A variant of 0 marks a static feed, named by its type.
    private final String getName() {
        // Types 3 and anything above 15 have no name here and fall to the default branch.
        if (this.variant == 0) {
            switch (this.type) {
                case 1:
                    return "Media";
                case 2:
                    return "Imported";
                case 4:
                    return "Favorites";
                case 5:
                    return "Home widget";
                case 6:
                    return "Most used";
                case 7:
                    return "Most used blacklist";
                case 8:
                    return "Notification summary";
                case 9:
                    return "Blacklist";
                case 10:
                    return "Fab tap action";
                case 11:
                    return "Fab swipe action";
                case 12:
                    return "Survey overused";
                case 13:
                    return "Survey not overused";
                case 14:
                    return "Fold";
                case 15:
                    return "Leisure";
                default:
                    return Strings.concat("StaticFeed(", this.type, ")");
            }
        }
        switch (this.variant) {
            case 1:
                // Variants other than 1 to 3 print both numbers; variant 5 with type 2 gives
                // "FeedImpl(5|2)".
                return Strings.concat("PopupFeed(", this.type, ")");
            case 2:
                return Strings.concat("ContextualFeed(", this.type, ")");
            case 3:
                return Strings.concat("PopupWidgetFeed(", this.type, ")");
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("FeedImpl(");
                sb.append(this.variant);
                sb.append('|');
                sb.append(this.type);
                sb.append(')');
                return sb.toString();
        }
    }
}
