/*
 * Keeps the launcher's items in memory in three places: a slot array of app items indexed by item
 * id, a list of custom (widget) items, and a list of extra items built from shortcuts. The
 * constructor fills all three from a snapshot through load. Readers get copies or filtered lists
 * under the instance monitor. lookupItem dispatches on a key's kind and, for kind 2, may fall back
 * to the database's item table. getSortedItems caches a merged, sorted list until invalidateCache
 * clears it, and the mutating methods shown leave that cache untouched.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemStore implements BatchObserver, Dispatcher, AppModelRepository, ItemQueue, DefaultAppTracker {
    public final RateLimitedCallback rateLimiter;
    public final Object lock;
    public final ValueHolder4 valueHolder;
    public final IdLookup idLookup;
    public final Marker8 remoteConfig;
    public final Database database;
    public final ItemFactory itemFactory;
    public final LayoutConfig layout;
    public final SharedPreferences preferences;
    public final IndexComparator indexComparator;
    public final ObserverRegistry eventDispatcher;
    public final ChangeObserver changeObserver;
    public final ArrayList pendingItems;
    /** Told of the items of the packages that are added, removed or changed. */
    public final java.util.concurrent.CopyOnWriteArrayList<PackageChangeListener> packageChangeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The last value handed to the store as a queue, for its readers. */
    public volatile Object queuedValue;

    /**
     * Null means the sorted list must be rebuilt; getSortedItems fills it and invalidateCache
     * clears it.
     */
    public ArrayList sortedCache;
    public ArrayList customItems;
    public ArrayList extraItems;
    /**
     * Indexed by the id of kind-0 item keys; a null entry is an empty slot, and putSlot grows the
     * array on demand.
     */
    public ColorItem[] slots;

    public static final ItemStoreCompanion Companion = new ItemStoreCompanion();

    public ItemStore(LauncherDataSnapshot dao,
                     LayoutConfig layoutConfig, ItemFactory factory, ValueHolder4 vh,
                     IdLookup idLookup, Marker8 remoteConfig,
                     ObserverRegistry eventDispatcher, Database db,
                     SharedPreferences preferences, ChangeObserver changeObserver,
                     ConfigHolder5 configHolder) {
        this.layout = layoutConfig;
        this.itemFactory = factory;
        this.valueHolder = vh;
        this.idLookup = idLookup;
        this.remoteConfig = remoteConfig;
        this.eventDispatcher = eventDispatcher;
        this.database = db;
        this.preferences = preferences;
        this.changeObserver = changeObserver;
        this.lock = new Object();
        this.rateLimiter = new RateLimitedCallback((TimeSource) configHolder.value, 30, 300000L);
        // insertCustomItem binary-searches customItems with this comparator, so that list must
        // stay ordered by it.
        this.indexComparator = new IndexComparator(27);
        this.pendingItems = new ArrayList();
        // load runs last because it reads layout, valueHolder, remoteConfig, eventDispatcher and
        // itemFactory, which must already be set.
        load(dao);
    }

    /**
     * Returns a copy of the list, so callers can iterate it without holding the lock; the items
     * themselves are shared.
     */
    public final synchronized ArrayList getCustomItems() {
        ArrayList list = customItems;
        return new ArrayList(list);
    }

    /**
     * Replaces slots, extraItems and customItems wholesale. It neither synchronizes nor clears
     * sortedCache. The array is sized maxAppId + 1 so every entry.slot up to maxAppId is a valid
     * index; a larger slot throws ArrayIndexOutOfBoundsException.
     */
    public final void load(LauncherDataSnapshot snapshot) {
        ColorItem[] newSlots = new ColorItem[snapshot.maxAppId + 1];
        slots = newSlots;
        int slotCount = 0;
        for (AppEntry entry : snapshot.apps) {
            ActivityRequest[] s = slots;
            int idx = entry.slot;
            LayoutConfig layout = this.layout;
            ActivityRequest item = new ColorItem(entry, valueHolder.value);
            s[idx] = item;
            int flags = entry.flags;
            // Counts entries that have bit 0x10 set and neither bit of 0x300 set (1 ^ 1 is 0). For
            // example, flags 0x10 is counted, while 0x110 and 0x210 are not.
            if ((flags & 0x10) == 0x10
                    && ((flags & 0x300) != 0 ? 1 : 0) == (1 ^ 1)) {
                slotCount++;
            }
        }
        // Notify observers once per counted slot, scaled by the remote multiplier
        RemoteConfig rc = (RemoteConfig) remoteConfig;
        Long multiplier = rc.getLong("channel_multiplier");
        // A missing key gives a multiplier of 1, and a value beyond int range is truncated by the
        // cast. For example, 3 counted entries with a multiplier of 2 give 6 register calls.
        int mult = multiplier != null ? (int) multiplier.longValue() : 1;
        int totalBumps = slotCount * mult;
        for (int i = 0; i < totalBumps; i++) {
            // The same observer (this) is registered once per iteration, so the registry receives
            // repeated registrations rather than a count.
            eventDispatcher.register(TipKind.CHANNEL_VERSION, this);
        }

        // Extra items built from the snapshot's shortcuts
        ArrayList scRefs = snapshot.shortcuts;
        ArrayList items = new ArrayList();
        Iterator it = scRefs.iterator();
        while (it.hasNext()) {
            SnapshotShortcut sc = (SnapshotShortcut) it.next();
            LauncherItem item = itemFactory.create(sc);
            items.add(item);
        }
        // Kept in snapshot order, one factory-built item per shortcut.
        extraItems = items;

        // Custom items (RawFolder → WidgetHolder)
        ArrayList dbItems = snapshot.widgets;
        ArrayList result = new ArrayList();
        Iterator it2 = dbItems.iterator();
        while (it2.hasNext()) {
            RawFolder dbItem = (RawFolder) it2.next();
            ValueHolder4 vh = this.valueHolder;
            WidgetHolder holder = new AppWidgetItem(dbItem, vh.value);
            result.add(holder);
        }
        // Kept in snapshot order, and insertCustomItem's binary search relies on that order
        // matching indexComparator.
        customItems = result;
    }

    @Override
    public final TextHeaderItem createTip(TipKind kind, TipContext hctx) {
        StringBuilder sb = new StringBuilder();
        ActivityRequest[] slotsRef = slots;
        List slotList = ArrayUtils.asList(slotsRef);
        // The first 30 slot positions are taken before nulls are skipped, so empty slots among
        // them shrink the output.
        List limited = ListUtils.take(slotList, 30);
        Iterator it = limited.iterator();
        while (it.hasNext()) {
            ActivityRequest item = (ActivityRequest)it.next();
            if (item == null) {
                continue;
            }
            // Each item appends three numbers with no separator. The key's hash may be negative;
            // the package and user hashes go through Math.abs.
            sb.append(item.itemKey.hashCode());
            sb.append(Math.abs(item.host.packageName.hashCode()));
            sb.append(Math.abs(item.host.user.hashCode()));
        }

        return DialogFactory.createDialog(
                (DialogFactory) hctx.factory, hctx, 0, sb, 0, "", 0, null, HashMode.DEFAULT, 234
        );
    }

    public final synchronized ArrayList getExtraItems() {
        ArrayList list = extraItems;
        return new ArrayList(list);
    }

    /** The apps among the slot items. */
    public final synchronized List<ColorItem> getItems() {
        ArrayList<ColorItem> apps = new ArrayList<>();
        for (Object item : getSlotItems()) {
            if (item instanceof ColorItem) {
                apps.add((ColorItem) item);
            }
        }
        return apps;
    }

    public final synchronized ArrayList getSlotItems() {
        ActivityRequest[] slotsRef = slots;
        ArrayList result = new ArrayList();
        int len = slotsRef.length;
        int i = 0;
        while (i < len) {
            ActivityRequest item = slotsRef[i];
            // Skips empty slots, items that are not cacheable, and items hosted by the
            // "dralalio.launcher" package; the result keeps slot order.
            if (item != null
                    && item.isCacheable()
                    && !ObjectUtils.equals(item.host.packageName, "dralalio.launcher")) {
                result.add(item);
            }
            i++;
        }
        return result;
    }

    /**
     * Looks up without requiring a slot, so a non-cacheable stored item still replaces the
     * argument; the argument comes back only when nothing is stored.
     */
    public final LauncherItem resolve(LauncherItem item) {
        LauncherItem found = findItem(item.itemKey, false);
        return found != null ? found : item;
    }

    public final synchronized List getSortedItems() {
        ArrayList cached = sortedCache;
        // The cached list itself is returned, not a copy, so a caller that changes it also changes
        // the cache.
        if (cached != null) return cached;

        ArrayList slotItems = getSlotItems();
        ArrayList extra = getExtraItems();
        ArrayList all = new ArrayList(slotItems.size() + extra.size());
        all.addAll(slotItems);
        Iterator eit = extra.iterator();
        while (eit.hasNext()) {
            ContextProvider2 ei = (ContextProvider2) eit.next();
            // Slot items are already filtered by getSlotItems, while extra items are admitted only
            // when isVisible is true.
            if (ei.isVisible()) {
                all.add(ei);
            }
        }
        // A missing preference counts as true, which selects the SMART order; false selects
        // ALPHABETICAL.
        int sortType = preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true) ? 1 : 2;
        Comparator comparator;
        if (sortType == 1) {
            comparator = ItemSortComparator.SMART;
        } else {
            comparator = ItemSortComparator.ALPHABETICAL;
        }
        Collections.sort(all, comparator);
        // The list stays cached until invalidateCache runs, so later changes to slots, extra items
        // or the sort preference are not seen until then.
        sortedCache = all;
        return all;
    }

    /**
     * An index past the end is ignored, and a negative index throws. The array keeps its length.
     */
    public final synchronized void removeSlot(int i) {
        ActivityRequest[] s = slots;
        if (i < s.length) {
            s[i] = null;
        }
    }

    public final synchronized void removeExtraItem(int i) {
        ArrayList list = extraItems;
        ItemSorter.moveItems(list, new IndexMover(i, 7), true);
    }

    /**
     * For equal keys a later put overwrites the earlier value, so database items win over custom
     * items, which win over slots. LinkedHashMap keeps the position of the key's first insertion.
     * The database is read on whatever thread calls this, unlike lookupItem.
     */
    public final synchronized LinkedHashMap getItemMap() {
        LinkedHashMap dest = new LinkedHashMap();
        ActivityRequest[] slotsRef = slots;
        int i = 0;
        int len = slotsRef.length;
        while (i < len) {
            ActivityRequest item = slotsRef[i];
            if (item != null) {
                dest.put(item.itemKey, item);
            }
            i++;
        }
        Iterable widgetRefs = customItems;
        Iterator wit = widgetRefs.iterator();
        while (wit.hasNext()) {
            WidgetHolder w = (WidgetHolder) wit.next();
            dest.put(w.itemKey, w);
        }
        ItemTable itemTable = (ItemTable) database.itemTable();
        List dbItems = itemTable.getAll();
        Iterator dit = dbItems.iterator();
        while (dit.hasNext()) {
            DbItem dbItem = (DbItem) dit.next();
            LauncherItem li = itemFactory.create(dbItem);
            dest.put(li.itemKey, li);
        }
        return dest;
    }

    /**
     * Matches slots whose host equals the target; the capacity of 4 is only an initial size.
     */
    public final synchronized ArrayList getItemsMatching(PackageUser target) {
        ArrayList dest = new ArrayList(4);
        ActivityRequest[] slotsRef = slots;
        int i = 0;
        int len = slotsRef.length;
        while (i < len) {
            ActivityRequest s = slotsRef[i];
            if (s != null && ObjectUtils.equals(s.host, target)) {
                dest.add(s);
            }
            i++;
        }
        return dest;
    }

    /** The items in the slots that belong to the app (package and user). */
    public final synchronized ArrayList getItemsMatching(LauncherHost host) {
        ArrayList dest = new ArrayList(4);
        if (slots != null) {
            for (ActivityRequest s : slots) {
                if (s != null && ObjectUtils.equals(s.host, host)) {
                    dest.add(s);
                }
            }
        }
        return dest;
    }

    /**
     * Holds the monitor around lookupItem, which does not synchronize itself.
     */
    public final synchronized LauncherItem findItem(ItemKey key, boolean requireSlot) {
        return lookupItem(key, requireSlot);
    }

    /**
     * Keys that are not found, or that are filtered out by requireSlot, are dropped; the result
     * follows the order of the keys.
     */
    public final synchronized ArrayList findItems(ArrayList keys, boolean requireSlot) {
        ArrayList dest = new ArrayList();
        Iterator kit = keys.iterator();
        while (kit.hasNext()) {
            ItemKey key = (ItemKey) kit.next();
            LauncherItem found = lookupItem(key, requireSlot);
            if (found != null) {
                dest.add(found);
            }
        }
        return dest;
    }

    public final synchronized void insertCustomItem(WidgetHolder item) {
        ArrayList list = customItems;
        // A non-negative position replaces the element the comparator ranks equal. Otherwise -pos
        // - 1 is the insertion point, so pos -3 inserts at index 2.
        int pos = SortedLists.binarySearch(list, item, indexComparator);
        if (pos >= 0) {
            List trgs = customItems;
            trgs.set(pos, item);
        } else {
            if (pos < 0) pos = -pos - 1;
            List trgs = customItems;
            trgs.add(pos, item);
        }
    }

    /** Adds a widget just bound: its row in the Widget table and its item among the custom items (dataReady: flag 128). */
    public final AppWidgetItem insertWidget(Object binder, android.appwidget.AppWidgetProviderInfo info, int widgetId, boolean dataReady) {
        // Runs the widget coroutine against a TransactionManager over this store; this method does
        // not take the store's monitor itself.
        return (AppWidgetItem) new WidgetInfoCoroutine(dataReady, (WidgetBinder) binder, info, widgetId).invoke(new TransactionManager(this));
    }

    public final synchronized void removeCustomItem(int i) {
        ArrayList list = customItems;
        ItemSorter.moveItems(list, new IndexMover(i, 8), true);
    }

    /**
     * Kind 0 indexes slots directly, where a negative id would throw. Kinds 1 and 2 scan
     * customItems and extraItems for a matching id. Kind 6 asks idLookup, treating id 0 as absent.
     * Every other kind yields null.
     */
    public final LauncherItem lookupItem(ItemKey key, boolean requireSlot) {
        LauncherItem result;
        switch (key.kind) {
            case 0:
                ActivityRequest[] s = slots;
                if (key.id < s.length) {
                    result = s[key.id];
                } else {
                    result = null;
                }
                break;
            case 1: {
                Iterable list = customItems;
                Iterator it = list.iterator();
                WidgetHolder w2 = null;
                while (it.hasNext()) {
                    WidgetHolder w = (WidgetHolder) it.next();
                    if (w.itemKey.id == key.id) {
                        w2 = w;
                        break;
                    }
                }
                result = w2;
                break;
            }
            case 2: {
                Iterable exs = extraItems;
                Iterator eit = exs.iterator();
                ContextProvider2 found = null;
                while (eit.hasNext()) {
                    ContextProvider2 ei = (ContextProvider2) eit.next();
                    ItemKey eKey = ei.itemKey;
                    if (eKey.id == key.id) {
                        found = ei;
                        break;
                    }
                }
                LauncherItem pin = found;
                if (pin == null) {
                    // On the main thread an item that exists only in the database is reported as
                    // absent, so the result depends on the calling thread.
                    Looper main = Looper.getMainLooper();
                    if (ObjectUtils.equals(Looper.myLooper(), main)) {
                        pin = null; // skip database access on the main thread
                    } else {
                        DbItem dbItem;
                        try {
                            ItemTable itemTable =
                                    (ItemTable) database.itemTable();
                            dbItem = itemTable.getById(key.id);
                        } catch (SQLException se) {
                            // A database error is logged and then treated as not found.
                            ErrorLogger.logException(se);
                            dbItem = null;
                        }
                        pin = dbItem != null
                                ? (LauncherItem) itemFactory.create(dbItem)
                                : null;
                    }
                }
                result = (LauncherItem) pin;
                break;
            }
            case 6: {
                if (key.id != 0) {
                    result = idLookup.get(key.id);
                } else {
                    result = null;
                }
                break;
            }
            default:
                result = null;
                break;
        }
        // The test groups as (non-null and cacheable) or not requireSlot. So with requireSlot
        // false the raw result, possibly null, is returned; with true, only a cacheable item is
        // returned.
        if (result != null && ((LauncherItem) result).isCacheable()
                || !requireSlot) {
            return (LauncherItem) result;
        }
        return null;
    }

    @Override
    public final boolean shouldShowTip(TipKind kind) {
        // Returns true for every kind.
        return true;
    }

    public final Object loadItems(int i, Callback cb, LoadContinuation cont) {
        return ItemStoreCallsKt.loadItems(this, i, cb, cont);
    }

    /**
     * Call this after changing slots, custom or extra items, or the sort preference, so that the
     * next getSortedItems rebuilds the list.
     */
    public final synchronized void invalidateCache() {
        sortedCache = null;
    }

    /** An app of the store (the first in slot order), or null when it holds none. */
    public final synchronized LauncherItem findApplication() {
        ActivityRequest[] s = slots;
        if (s == null) {
            return null;
        }
        for (ActivityRequest item : s) {
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    @Override
    public final LauncherItem loadPreviewItem() {
        return findApplication();
    }

    /** The app of the store that the system opens for the category (its default app), or null. */
    @Override
    public final synchronized LauncherItem findDefaultApp(String category) {
        // Asks the package manager which activity handles ACTION_MAIN with this category; null
        // means none resolves.
        android.content.pm.ResolveInfo resolved = Strings.context().getPackageManager().resolveActivity(
                new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(category), 0);
        if (resolved == null || slots == null) {
            return null;
        }
        for (ColorItem item : slots) {
            // Compares only package names, so the first slot from that package is returned,
            // whichever activity or user it belongs to.
            if (item != null && item.packageName.equals(resolved.activityInfo.packageName)) {
                return item;
            }
        }
        return null;
    }

    public final synchronized ColorItem getSlot(int i, boolean requireSlot) {
        ColorItem[] s = slots;
        ColorItem r;
        if (i < s.length) {
            r = s[i];
        } else {
            r = null;
        }
        // An out-of-range index or empty slot gives null. Otherwise the item is returned when it
        // is cacheable or when requireSlot is false.
        return r != null && (r.isCacheable() || !requireSlot) ? r : null;
    }

    public final synchronized void putSlot(ActivityRequest slot) {
        int index = slot.itemKey.id;
        ColorItem[] s = slots;
        // Grows the array to index + 11 when the id does not fit. For example, length 5 with id 7
        // grows to 18, leaving the new positions null.
        if (index >= s.length) {
            slots = Arrays.copyOf(s, index + 11);
        }
        ColorItem[] s2 = slots;
        // Overwrites any existing occupant. An item that is not a ColorItem throws
        // ClassCastException here.
        s2[index] = (ColorItem) slot;
    }

    @Override
    public final void setValue(Object value) {
        // The field is volatile, so a value written here is visible to readers on other threads
        // without taking the lock.
        queuedValue = value;
    }

}
