/*
 * Builds a ranking of recently used items once, in the constructor. It queries the Oc table for
 * rows from the last 14 days whose flags have the bit with value 4 set, oldest first, and turns
 * each row into a UsageEntry. The newest entry becomes latestEntry only if it is under 15 minutes
 * old. Each entry then adds a weight from a 56-point curve, picked by how far into the window it
 * falls, to a total for its item. Those totals are filtered, sorted and mapped through
 * IconCollector into entries.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecentUsage {
    public static final RecentUsageCompanion Companion = new RecentUsageCompanion();
    /**
     * Starts empty and is filled once by the constructor with the mapped output, in sorted order.
     */
    public final ArrayList entries = new ArrayList<>();
    /**
     * Null when there are no rows, when the newest row is 15 minutes old or more, or when findItem
     * yields null.
     */
    public final LauncherItem latestEntry;

    public RecentUsage(Database database, Dispatcher itemStore) {
        long now = System.currentTimeMillis();
        // start of the 14 day window
        long range = now - 1209600000L;
        UsageDao dao = database.getUsageDao();
        // BETWEEN includes both bounds, which are bound next as range and now. Ascending date
        // order makes the last row the newest.
        DbConnection2 statement = DbConnection2.create(2, "\n        SELECT * FROM Oc\n        WHERE (date BETWEEN (?) AND (?))\n            AND (flags & 4 != 0)\n        ORDER BY date ASC\n        ");
        statement.bindLong(1, range);
        statement.bindLong(2, now);
        ContextHolder connection = dao.connection;
        connection.open();
        Cursor cursor = CursorFactory.query(connection, statement, false);
        UsageEntry[] result;
        try {
            int dateIndex = CursorColumns.getColumnIndex(cursor, "date");
            int timeZoneIndex = CursorColumns.getColumnIndex(cursor, "time_zone_offset");
            int durationIndex = CursorColumns.getColumnIndex(cursor, "duration");
            int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
            int itemIdIndex = CursorColumns.getColumnIndex(cursor, "item_id");
            int itemTypeIndex = CursorColumns.getColumnIndex(cursor, "item_type");
            // The array is sized from the row count before reading, and each row fills the next
            // slot in query order.
            result = new UsageEntry[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                long date = cursor.getLong(dateIndex);
                int timeZoneOffset = cursor.getInt(timeZoneIndex);
                int duration = cursor.getInt(durationIndex);
                int flags = cursor.getInt(flagsIndex);
                int itemId = cursor.getInt(itemIdIndex);
                int itemType = cursor.getInt(itemTypeIndex);
                ItemKey item = new ItemKey(itemId, itemType);
                result[index] = new UsageEntry(date, timeZoneOffset, duration, item, flags);
                index = index + 1;
            }
        } finally {
            // Cursor and statement are released even when reading a row throws.
            cursor.close();
            statement.release();
        }
        List<UsageEntry> usages = ListUtils.asList(result);
        UsageEntry latestCandidate = (UsageEntry)
                CollectionHelpers.lastOrNull((List) usages);
        LauncherItem latestItem = null;
        if (latestCandidate != null) {
            // only counts as latest when used within the last 15 minutes
            UsageEntry candidate = latestCandidate.date > now - 900000L ? latestCandidate : null;
            if (candidate != null) {
                // Passes true along with the entry's ItemKey to the store lookup.
                latestItem = ((AppModelRepository) itemStore).findItem(candidate.item, true);
            }
        }
        this.latestEntry = latestItem;
        // Always the full 14-day span of 1209600000 ms, since range was derived from now.
        long duration = now - range;
        LinkedHashMap itemWeights = new LinkedHashMap();
        WeightCurve decayCurve = new WeightCurve(56, CurveStyles.DEFAULT);
        for (UsageEntry usage : usages) {
            // Maps an entry's place in the window to a curve slot: the fraction of the window
            // elapsed times the number of curve values. For example, an entry 7 days after range
            // gives 0.5; with 56 values that is position 28.0, so index 28.
            double position = ((double) (usage.date - range) / duration) * decayCurve.values.length;
            int index2 = (int) position;
            // An index below 0 reads the first value, an index at or past size reads values[size],
            // and any other index reads its own slot.
            double weight = index2 < 0 ? decayCurve.values[0] : index2 >= decayCurve.size ? decayCurve.values[decayCurve.size] : decayCurve.values[index2];
            ItemKey key = usage.item;
            Double existing = (Double) itemWeights.get(key);
            // Weights add up per ItemKey, so an item used three times sums three curve values.
            // LinkedHashMap keeps the first-seen, oldest-first order.
            itemWeights.put(key, (existing != null ? existing.doubleValue() : 0.0) + weight);
        }
        ArrayList target = this.entries;
        Set<Map.Entry> itemEntries = itemWeights.entrySet();
        List itemWeightsList;
        // Map entries are converted to FlagEntry pairs, in map order. An empty map gives the
        // shared empty list, one entry gives a singleton list, and more entries give a presized
        // ArrayList.
        if (itemEntries.isEmpty()) {
            itemWeightsList = EmptyLists.EMPTY;
        } else {
            Iterator iterator = itemEntries.iterator();
            if (!iterator.hasNext()) {
                itemWeightsList = EmptyLists.EMPTY;
            } else {
                Map.Entry first = (Map.Entry) iterator.next();
                if (!iterator.hasNext()) {
                    itemWeightsList = Collections.singletonList(new FlagEntry(first.getKey(), first.getValue()));
                } else {
                    ArrayList<FlagEntry> list = new ArrayList<>(itemEntries.size());
                    list.add(new FlagEntry(first.getKey(), first.getValue()));
                    while (iterator.hasNext()) {
                        Map.Entry next = (Map.Entry) iterator.next();
                        list.add(new FlagEntry(next.getKey(), next.getValue()));
                    }
                    itemWeightsList = list;
                }
            }
        }

        kotlin.sequences.Sequence entriesSequence = CollectionHelpers.asSequence((Iterable) itemWeightsList);

        // The pairs are filtered with EntryFilter and then ordered by TimeComparator built with
        // 17.
        FilteredSequence filteredSequence = new FilteredSequence(entriesSequence, true, EntryFilter.INSTANCE);
        TimeComparator comparator = new TimeComparator(17);
        SortedFlow sortedFlow = new SortedFlow(filteredSequence, comparator);

        // Each sorted pair is mapped through IconCollector, which is given the item store.
        FilteredSequence mappedFlow = FlowOps.transform(sortedFlow, new IconCollector(12, itemStore));

        FlowIterator iterator = new FlowIterator(mappedFlow);
        while (iterator.hasNext()) {
            // Every element the mapped sequence yields is appended to entries in order.
            target.add(iterator.next());
        }
    }
}
