/*
 * Keeps the launcher's feeds of items in memory and in step with the Feed table. The constructor
 * builds fixed feeds indexed by type. It fills them, and per-id extra feeds, from a stored
 * snapshot, then registers for package changes. Changes flow outward from here: onFeedChanged
 * notifies BatchCallbacks and saves a copy in the background, onPackageChanged fans out to every
 * built-in, extra and cached feed before the callbacks, and onFeedItemChanged goes to
 * changeListeners. Feed rows are read through FeedDao's database with bound statements, and
 * requests built from them are cached weakly in weakFeeds, guarded by that map's monitor.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class FeedManager implements PackageChangeListener, BatchCallback, FeedChangeListener, BlacklistStore, ClockRepository {
    public final TaskScope scope;
    public final FeedDao feedDao;
    public final Dispatcher dispatcher;

    /**
     * Built-in feeds indexed by their type, so every type must be below 16. Slots with no feed
     * stay null, and each loop over the array checks for that.
     */
    public final ConfigState[] feedsByType;
    /**
     * Extra feeds keyed by a boxed int: the feed type of a right-page run in the constructor, or
     * the item id in getFeed. Insertion order is kept for iteration.
     */
    public final LinkedHashMap extraFeeds;
    /**
     * Maps each FilteredRequest to its FeedKey. Keys are held weakly, so an entry vanishes once
     * nothing else references the request. All access goes through synchronized blocks on this
     * map.
     */
    public final WeakHashMap weakFeeds;

    /**
     * BatchCallbacks told of feed and package changes, last added first.
     */
    public final ArrayList listeners;
    public final ArrayList changeListeners;

    public final ConfigState rootFeed;
    public final HiddenAppsFeed preferenceStore;
    public final ConfigState recentFeed;
    public final ConfigState unreadFeed;
    public final ConfigState starredFeed;
    public final ConfigState archiveFeed;
    public final ConfigState topFeed;
    public final ConfigState mainFeed;
    public final FilteredRequest filteredFeed;
    public final SlotFeed syncFeed;
    public final SlotFeed pruneFeed;
    public final ConfigState historyFeed;
    public final ConfigState mutedFeed;

    public FeedManager(
            TaskScope scope,
            FeedDao feedDao,
            Dispatcher dispatcher,
            LauncherDataSnapshot snapshot,
            SharedPreferences preferences) {
        this.scope = scope;
        this.feedDao = feedDao;
        this.dispatcher = dispatcher;

        feedsByType = new ConfigState[16];
        extraFeeds = new LinkedHashMap();
        weakFeeds = new WeakHashMap();
        listeners = new ArrayList();
        changeListeners = new ArrayList();

        rootFeed = new ConfigState(this, 4, 0, null, null, 24);
        preferenceStore = new HiddenAppsFeed(this, dispatcher, preferences);

        recentFeed = new ConfigState(this, 6, 0, null, null, 24);
        unreadFeed = new ConfigState(this, 7, 0, null, null, 24);
        starredFeed = new ConfigState(this, 1, 0, null, null, 24);
        archiveFeed = new ConfigState(this, 8, 0, null, null, 24);
        topFeed = new ConfigState(this, 15, 0, null, null, 24);
        mainFeed = new ConfigState(this, 3, 0, null, null, 24);

        // Not kept in a field; it is reachable only through feedsByType under type 14.
        ConfigState sysFeed = new ConfigState(this, 14, 0, null, null, 24);

        filteredFeed = new FilteredRequest(this, 5, 0, null, 24);

        syncFeed = new SlotFeed(this, this, 10);
        pruneFeed = new SlotFeed(this, this, 11);

        historyFeed = new ConfigState(this, 12, 0, null, null, 24);
        mutedFeed = new ConfigState(this, 13, 0, null, null, 24);

        for (ConfigState feed : (List<ConfigState>) CollectionUtils.asList(
                new ConfigState[]{
                        rootFeed, preferenceStore, recentFeed, unreadFeed, starredFeed,
                        archiveFeed, topFeed, mainFeed, filteredFeed, syncFeed,
                        pruneFeed, historyFeed, mutedFeed, sysFeed
                })) {
            // Each feed lands in the slot of its own type, so a type of 16 or more would throw
            // ArrayIndexOutOfBoundsException here.
            feedsByType[feed.type] = feed;
        }

        starredFeed.linkedFeeds = CollectionUtils.asList(
                new ConfigState[]{unreadFeed, preferenceStore}
        );

        rootFeed.linkedFeeds = Collections.singletonList(unreadFeed);
        unreadFeed.linkedFeeds = CollectionUtils.asList(
                new ConfigState[]{starredFeed, rootFeed, preferenceStore}
        );

        preferenceStore.children = CollectionUtils.mutableListOf(new ConfigState[]{recentFeed});

        // Stored rows grouped by the built-in feed type they belong to
        ArrayList<LauncherItem>[] grouped = new ArrayList[16];

        // Rows with a type of 16 or more, or whose item the store cannot find, are dropped before
        // grouping.
        for (FeedRow entry : snapshot.leftPages) {
            if (entry.feedType < 16) {
                LauncherItem item = ((ItemStore) dispatcher).lookupItem(entry.itemKey, true);
                if (item != null) {
                    int feedType = entry.feedType;
                    ArrayList list = grouped[feedType];
                    if (list == null) {
                        list = new ArrayList();
                        grouped[feedType] = list;
                    }
                    list.add(item);
                }
            }
        }

        // index and feedType advance together, so feedType always equals index and each group goes
        // to the feed of the same type. Example: rows of types 3 and 7 fill grouped[3] and
        // grouped[7], which are handed to feedsByType[3] and feedsByType[7]; a group whose slot is
        // null is ignored.
        int index = 0;
        int feedType = 0;
        while (index < 16) {
            ArrayList<LauncherItem> items = grouped[index];
            int nextType = feedType + 1;
            if (items != null) {
                ConfigState feed = feedsByType[feedType];
                if (feed != null) {
                    Comparator comparator = feed.comparator;
                    // Items are sorted by the feed's comparator when it has one, while snapshot
                    // receives the list in stored row order.
                    feed.items = comparator == null ? items : ListUtils.sortedCopy(items, comparator);
                    feed.snapshot.set(items);
                }
            }
            index++;
            feedType = nextType;
        }

        // Consecutive rows with the same feed id form one extra feed
        FeedRow[] rightEntries = snapshot.rightPages;
        // Rows are read as runs of one feed type. A run ends when a found item has a different
        // type, and the finished run is stored as an extra feed under the old type; skipped rows
        // do not end a run. Example: types 20, 20, 21 give feed 20 with two items and feed 21 with
        // one. A type that appears again later replaces its earlier feed in extraFeeds.
        if (!(rightEntries.length == 0)) {
            int firstType = ((FeedRow) ArrayUtils.first(rightEntries)).feedType;
            ArrayList<LauncherItem> group = new ArrayList();

            for (FeedRow entry : rightEntries) {
                ItemKey itemKey = entry.itemKey;
                LauncherItem item = ((ItemStore) dispatcher).lookupItem(itemKey, true);
                if (item != null) {
                    int entryType = entry.feedType;
                    if (entryType != firstType) {
                        ConfigState feed = new ConfigState(this, firstType, 1, group, null, 16);
                        extraFeeds.put(firstType, feed);
                        group = new ArrayList();
                        firstType = entryType;
                    }
                    group.add(item);
                }
            }

            // Stores the last run, which the loop itself never stores.
            if (!group.isEmpty()) {
                ConfigState feed = new ConfigState(this, firstType, 1, group, null, 16);
                extraFeeds.put(firstType, feed);
            }
        }

        ((ItemStore) this.dispatcher).packageChangeListeners.add(this);
    }

    /**
     * Tells whether the Feed table holds rows for item other than those of excludedFeed, matched
     * on both type and kind. With a null excludedFeed, it tells whether any row holds the item at
     * all. Example: an item stored only in type 7 with excludedFeed's kind gives false, and one
     * more row in type 3 gives true.
     */
    public final boolean hasItemsOutsideFeed(LauncherItem item, ConfigState excludedFeed) {
        ItemKey itemKey = item.itemKey;
        FeedDao dao = this.feedDao;

        int itemId;
        if (excludedFeed != null) {
            itemId = itemKey.id;

            // Loads full rows for the item so each row's type and kind can be compared in Java.
            CursorHolder statement = CursorHolder.create(
                    2,
                    "\n        SELECT * FROM Feed\n        WHERE item_id = (?) AND item_type = (?)\n        "
            );
            statement.bind(1, itemId);
            statement.bind(2, itemKey.type);

            ContextHolder lock = dao.database;
            lock.lock();

            ArrayList entries = null;
            Cursor cursor = CursorFactory.query(lock, statement, false);
            // Column indices are resolved by name before the loop, so reading does not depend on
            // column order. The finally closes the cursor and releases the statement even if
            // reading throws.
            try {
                int idIndex = CursorUtils.getColumnIndex(cursor, "id");
                int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
                int positionIndex = CursorUtils.getColumnIndex(cursor, "item_index");
                int timestampIndex = CursorUtils.getColumnIndex(cursor, "upload_timestamp");
                int flagsIndex = CursorUtils.getColumnIndex(cursor, "flags");
                int mainItemIdIndex = CursorUtils.getColumnIndex(cursor, "item_id");
                int mainItemTypeIndex = CursorUtils.getColumnIndex(cursor, "item_type");

                entries = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    int feedType = cursor.getInt(typeIndex);
                    int index = cursor.getInt(positionIndex);
                    long uploadTimestamp = cursor.getLong(timestampIndex);
                    int flags = cursor.getInt(flagsIndex);
                    int mainItemId = cursor.getInt(mainItemIdIndex);
                    int mainItemType = cursor.getInt(mainItemTypeIndex);

                    ItemKey mainItemKey = new ItemKey(mainItemId, mainItemType);
                    FeedRow entry = new FeedRow(
                            id,
                            feedType,
                            mainItemKey,
                            index,
                            uploadTimestamp,
                            flags
                    );
                    entries.add(entry);
                }
            } finally {
                cursor.close();
                statement.release();
            }

            // No rows means the item is in no feed, excludedFeed included.
            if (entries.isEmpty()) {
                return false;
            }

            for (FeedRow entry : (ArrayList<FeedRow>) entries) {
                if (entry.feedType != excludedFeed.type || entry.kind != excludedFeed.variant) {
                    return true;
                }
            }
            return false;
        } else {
            itemId = itemKey.id;
            // EXISTS yields a single 0 or 1 value, so no row data is read.
            CursorHolder statement = CursorHolder.create(
                    2,
                    "\n        SELECT EXISTS(\n            SELECT 1 FROM Feed\n            WHERE item_id = (?)\n                AND item_type = (?)\n        )\n        "
            );
            statement.bind(1, itemId);
            statement.bind(2, itemKey.type);

            ContextHolder lock = dao.database;
            lock.lock();

            int exists = 0;
            Cursor cursor = CursorFactory.query(lock, statement, false);
            try {
                // exists stays 0 if the cursor is empty, which reads as false.
                if (cursor.moveToFirst()) {
                    exists = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                statement.release();
            }

            return exists != 0;
        }
    }

    public final void removeListener(BatchCallback listener) {
        this.listeners.remove(listener);
    }

    /**
     * Returns the extra feed keyed by the item's id. With includeContents true, it only reports an
     * existing non-empty feed and gives null otherwise. With it false, a missing feed is created
     * empty and stored, so later calls return that same instance. Invalid items always give null.
     */
    public final ConfigState getFeed(LauncherItem item, boolean includeContents) {
        if (!item.isValid()) {
            return null;
        }

        int itemId = item.itemKey.getId();
        Integer key = itemId;
        ConfigState feed = (ConfigState) this.extraFeeds.get(key);

        if (includeContents && (feed == null || feed.items.isEmpty())) {
            return null;
        }

        if (feed != null) {
            return feed;
        }

        ConfigState newFeed = new ConfigState(this, itemId, 1, null, null, 24);
        this.extraFeeds.put(key, newFeed);
        return newFeed;
    }

    @Override
    public final void onFeedChanged(
            ConfigState feed,
            List oldItems,
            List newItems,
            Collection addedItems,
            Collection removedItems,
            boolean isFinal,
            boolean silent) {
        Logger2.logger.debug(
                "onFeedChanged: " + feed + ", added: " + addedItems + ", removed: " + removedItems
        );

        ArrayList callbacks = this.listeners;
        if (!callbacks.isEmpty()) {
            // The list is walked from the end, so a callback that removes itself during its call
            // does not shift the entries still to be visited.
            int i = callbacks.size() - 1;
            if (i >= 0) {
                do {
                    Object callback = callbacks.get(i);
                    i -= 1;
                    ((BatchCallback) callback).onFeedChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
                } while (i >= 0);
            }
        }

        // Silent changes and PagedItemList feeds are not saved. The feed is copied before the save
        // is launched on the io dispatcher, so later edits to the feed's list cannot change what
        // the background block writes.
        if (!(silent || feed instanceof PagedItemList)) {
            Logger2.logger.debug("Saving " + feed);
            ArrayList copy = new ArrayList(feed);

            TaskRunner.launch(
                    this.scope,
                    DispatcherHolder.io,
                    new SaveFeedBlock(copy, this, feed, null),
                    2
            );
        }
    }

    /**
     * Returns at once; the refresh work runs in RefreshBlock on this manager's scope.
     */
    public final void refresh() {
        RefreshBlock block = new RefreshBlock(this, null);
        TaskRunner.launch(this.scope, null, block, 3);
    }

    /**
     * Returns the cached request for the item's id, or builds one with DialogLambda from the type
     * 3 Feed rows with that id, in item_index order. Invalid items give null.
     */
    public final FilteredRequest getItemsForFeed(LauncherItem item) {
        Object result;
        if (!item.isValid()) {
            return null;
        }

        int feedId = item.itemKey.getId();
        DialogLambda block = new DialogLambda(this, feedId, 3);
        FeedKey cacheKey = new FeedKey(feedId);
        WeakHashMap cache = this.weakFeeds;

        // The cache is checked under its lock, but the query below runs without it, so two callers
        // can both miss here.
        synchronized (cache) {
            FilteredRequest cached = findCached(cacheKey);
            if (cached != null) {
                return cached;
            }
        }

        FeedDao dao = this.feedDao;

        CursorHolder statement = CursorHolder.create(
                2,
                "\n        SELECT item_id AS id, item_type AS type FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ORDER BY item_index\n        "
        );
        statement.bind(1, feedId);
        statement.bind(2, 3);

        ContextHolder lock = dao.database;
        lock.lock();

        ArrayList itemKeys;
        Cursor cursor = CursorFactory.query(lock, statement, false);

        try {
            ArrayList keys = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                ItemKey itemKeyObj = new ItemKey(id, type);
                keys.add(itemKeyObj);
            }

            itemKeys = keys;
        } finally {
            cursor.close();
            statement.release();
        }

        ArrayList items = ((ItemStore) this.dispatcher).findItems(itemKeys, true);

        // Checking again under the lock means the first caller to finish wins. A racing caller
        // then returns that same request instead of caching a second one, and its own query result
        // is discarded.
        synchronized (cache) {
            result = findCached(cacheKey);
            if (result == null) {
                result = block.invoke(items);
                // The request is the weak key and the FeedKey the value, which is why findCached
                // matches on values.
                this.weakFeeds.put(result, cacheKey);
            }
        }

        return (FilteredRequest) result;
    }

    /**
     * Runs the pooled statement from taskQueue in its own transaction. The success mark is set
     * only after execute returns, so an exception reaches endTransaction unmarked. The outer
     * finally returns the statement to the pool either way.
     */
    public final void runInTransaction() {
        FeedDao dao = this.feedDao;
        ContextHolder lock = dao.database;
        lock.lock();

        TaskQueueHolder pool = dao.taskQueue;
        QueueTask statement = pool.acquire();

        try {
            lock.beginTransaction();
            try {
                statement.execute();
                lock.setTransactionSuccessful();
            } finally {
                lock.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
    }

    /**
     * Follows the same transaction pattern as runInTransaction, using the pruneQueue statement
     * with timestamp bound as its first parameter.
     */
    public final void deleteOlderThan(long timestamp) {
        FeedDao dao = this.feedDao;
        ContextHolder lock = dao.database;
        lock.lock();

        TaskQueueHolder pool = dao.pruneQueue;
        QueueTask statement = pool.acquire();
        statement.bind(1, timestamp);

        try {
            lock.beginTransaction();
            try {
                statement.execute();
                lock.setTransactionSuccessful();
            } finally {
                lock.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
    }

    /**
     * Forwards a package change to built-in feeds, then extra feeds, then cached requests. The
     * BatchCallbacks are told last, after every feed has been called.
     */
    @Override
    public final void onPackageChanged(Set updatedPackages, Set installedPackages, Set removedEntries) {
        ConfigState[] feeds = this.feedsByType;

        for (ConfigState feed : feeds) {
            if (feed != null) {
                feed.onPackageChanged(updatedPackages, installedPackages, removedEntries);
            }
        }

        // Extra feeds whose key matches a removed entry's item id are dropped first, so they get
        // no callback below.
        if (!this.extraFeeds.isEmpty()) {
            for (LauncherItem item : (Set<LauncherItem>) removedEntries) {
                this.extraFeeds.remove(item.itemKey.getId());
            }
        }

        for (ConfigState feed : (Collection<ConfigState>) this.extraFeeds.values()) {
            feed.onPackageChanged(updatedPackages, installedPackages, removedEntries);
        }

        ArrayList snapshot;
        // The weak keys are copied under the lock and notified outside it. This lets
        // getItemsForFeed use the cache meanwhile and keeps map changes from breaking the loop,
        // and the copy holds the requests strongly until the loop ends.
        synchronized (this.weakFeeds) {
            snapshot = new ArrayList(this.weakFeeds.keySet());
        }

        for (ConfigState feed : (ArrayList<ConfigState>) snapshot) {
            feed.onPackageChanged(updatedPackages, installedPackages, removedEntries);
        }

        ArrayList callbacks = this.listeners;
        if (!callbacks.isEmpty()) {
            int i = callbacks.size() - 1;
            if (i >= 0) {
                do {
                    Object callback = callbacks.get(i);
                    i -= 1;
                    ((BatchCallback) callback).onPackageChanged(updatedPackages, installedPackages, removedEntries);
                } while (i >= 0);
            }
        }
    }

    /**
     * Relays a single item change to changeListeners, last added first; the BatchCallbacks are not
     * told.
     */
    @Override
    public final void onFeedItemChanged(ConfigState feed, LauncherItem oldItem, LauncherItem newItem) {
        ArrayList callbacks = this.changeListeners;
        if (!callbacks.isEmpty()) {
            int i = callbacks.size() - 1;
            if (i >= 0) {
                do {
                    Object callback = callbacks.get(i);
                    i -= 1;
                    ((FeedChangeListener) callback).onFeedItemChanged(feed, oldItem, newItem);
                } while (i >= 0);
            }
        }
    }

    public final void addListener(BatchCallback listener) {
        this.listeners.add(listener);
    }

    /**
     * Linear scan by feedId over the values, returning the first match or null. Callers must hold
     * the weakFeeds monitor, since WeakHashMap is not synchronized.
     */
    private FilteredRequest findCached(FeedKey key) {
        for (Map.Entry entry : (Set<Map.Entry>) this.weakFeeds.entrySet()) {
            if (((FeedKey) entry.getValue()).feedId == key.feedId) {
                return (FilteredRequest) entry.getKey();
            }
        }
        return null;
    }
}
