package app.launcher;

import java.util.Comparator;

/**
 * Orders notification history rows, or groups (lists) of them, newest first: by the latest post time of the row or
 * group.
 */
public final class NewestNotificationFirstComparator implements Comparator<Object> {
    public final int kind;

    public NewestNotificationFirstComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(newest(b), newest(a));
    }

    private static long newest(Object o) {
        if (o instanceof NotificationRow) {
            return ((NotificationRow) o).postTime;
        }
        long newest = Long.MIN_VALUE;
        if (o instanceof Iterable) {
            for (Object row : (Iterable<?>) o) {
                newest = Math.max(newest, newest(row));
            }
        }
        return newest;
    }
}
