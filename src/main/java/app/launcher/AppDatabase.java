package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * The notification history: saved notification pairs, found again by the notification's key hash, profile serial,
 * post time and package.
 */
public class AppDatabase {
    public final DbConnection connection;
    private final Map<String, NotificationPair> saved = new HashMap<>();

    public AppDatabase(SQLiteDatabase database) {
        this.connection = new DbConnection(database);
    }

    private static String key(int keyHash, long serial, long postTime, String packageName) {
        return keyHash + "/" + serial + "/" + postTime + "/" + packageName;
    }

    public synchronized void save(int keyHash, long serial, long postTime, String packageName, NotificationPair pair) {
        saved.put(key(keyHash, serial, postTime, packageName), pair);
    }

    /** The saved notifications the user opened (dismissed by a click) between start and end, in the order opened. */
    public synchronized java.util.List<NotificationPair> loadOpenedNotifications(long start, long end) {
        java.util.List<NotificationPair> opened = new java.util.ArrayList<>();
        for (NotificationPair pair : saved.values()) {
            NotificationRecord info = pair.info;
            if (info != null && info.dismissReason == android.service.notification.NotificationListenerService.REASON_CLICK
                    && info.dismissTime >= start && info.dismissTime <= end) {
                opened.add(pair);
            }
        }
        opened.sort((a, b) -> Long.compare(a.info.dismissTime, b.info.dismissTime));
        return opened;
    }

    /** The saved notifications posted since the given time, oldest first. */
    public synchronized java.util.List<NotificationPair> getActiveNotifications(long since) {
        java.util.List<NotificationPair> posted = new java.util.ArrayList<>();
        for (NotificationPair pair : saved.values()) {
            if (pair.info != null && pair.info.postTime >= since) {
                posted.add(pair);
            }
        }
        posted.sort((a, b) -> Long.compare(a.info.postTime, b.info.postTime));
        return posted;
    }

    public synchronized NotificationPair lookup(int keyHash, long serial, long postTime, String packageName) {
        return saved.get(key(keyHash, serial, postTime, packageName));
    }
}
