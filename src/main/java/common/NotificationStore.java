package common;

import java.util.HashMap;
import java.util.Map;

/** How many notifications each app shows, as reported by the notification listener. */
public final class NotificationStore {
    private final Map<String, Integer> counts = new HashMap<>();

    public synchronized void setCount(String packageName, int count) {
        if (count <= 0) counts.remove(packageName); else counts.put(packageName, count);
    }

    public synchronized int countOf(String packageName) {
        Integer count = counts.get(packageName);
        return count != null ? count : 0;
    }
}
