package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

/** The launches of items (the Oc table): stored as they happen, read back by time. */
public class UsageDao {
    public final ContextHolder connection;
    public final ContextHolder contextHolder;
    public final EntryDao entryDao;

    public UsageDao(ContextHolder database) {
        this.connection = database;
        this.contextHolder = database;
        this.entryDao = new EntryDao(database);
    }

    /** Writes launch records. */
    public static final class EntryDao {
        private final ContextHolder database;

        public EntryDao(ContextHolder database) {
            this.database = database;
        }

        public void insert(UsageEntry entry) {
            database.getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO Oc (date, time_zone_offset, duration, item_id, item_type, flags) VALUES (?, ?, ?, ?, ?, ?)",
                    new Object[]{entry.date, entry.timeZoneOffset, entry.duration, entry.item.itemId, entry.item.itemType, entry.flags});
        }
    }

    /** Deletes the launches before the given time (those already reported). */
    public void deleteOlderThan(long time) {
        connection.getWritableDatabase().execSQL("DELETE FROM Oc WHERE date < ?", new Object[]{time});
    }

    /** The launches between start and end (inclusive), oldest first. */
    public TimedKey[] loadTimedKeys(long start, long end) {
        DbConnection2 statement = DbConnection2.create(2, "SELECT date, item_id FROM Oc WHERE date BETWEEN (?) AND (?) ORDER BY date ASC");
        statement.bindLong(1, start);
        statement.bindLong(2, end);
        connection.open();
        Cursor cursor = connection.query(statement);
        try {
            ArrayList<TimedKey> keys = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                keys.add(new TimedKey(cursor.getInt(1), cursor.getLong(0)));
            }
            return keys.toArray(new TimedKey[0]);
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The time the launched items were used in the range (millis). */
    public long totalUsage(TimeRange range) {
        DbConnection2 statement = DbConnection2.create(2, "SELECT SUM(duration) FROM Oc WHERE date >= (?) AND date < (?)");
        statement.bindLong(1, range.first);
        statement.bindLong(2, range.last);
        connection.open();
        Cursor cursor = connection.query(statement);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
