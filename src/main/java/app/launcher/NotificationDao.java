package app.launcher;

import android.database.Cursor;
import android.util.LongSparseArray;

import dralalio.launcher.notification.NotificationCategory;

/** The stored notifications (the Notification table) and the channels they were posted on (NotificationChannel). */
public final class NotificationDao {
    public final ContextHolder db;
    public final Converters converters = new Converters();

    public NotificationDao(ContextHolder db) {
        this.db = db;
    }

    /** How a notification's category is stored: as its number. */
    public static final class Converters {
        public NotificationCategory toCategory(int value) {
            for (NotificationCategory category : NotificationCategory.values()) {
                if (category.getAsInt() == value) {
                    return category;
                }
            }
            return NotificationCategory.NONE;
        }
    }

    /** Puts the stored channel of each internal id that {@code channels} holds as a key (ids without one keep null). */
    public void loadChannels(LongSparseArray<NotificationChannelRow> channels) {
        int count = channels.size();
        if (count == 0) {
            return;
        }
        StringBuilder sql = new StringBuilder(
                "SELECT internal_id, package_name, user, channel_id FROM NotificationChannel WHERE internal_id IN (");
        Object[] ids = new Object[count];
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
            ids[i] = channels.keyAt(i);
        }
        sql.append(')');
        try (Cursor cursor = db.query(sql.toString(), ids)) {
            while (cursor.moveToNext()) {
                long internalId = cursor.getLong(0);
                channels.put(internalId, new NotificationChannelRow(internalId, cursor.getString(1), cursor.getLong(2),
                        cursor.getString(3)));
            }
        }
    }
}
