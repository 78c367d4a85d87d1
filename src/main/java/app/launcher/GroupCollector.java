package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders an app's notifications for re-adding them to its group: by their group key (ungrouped last), summaries
 * before their children, then newest first.
 */
public final class GroupCollector {
    public final List<NotificationEntry2> entries;

    public GroupCollector(List<NotificationEntry2> entries) {
        this.entries = entries;
    }

    public List<NotificationEntry2> collect() {
        List<NotificationEntry2> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> {
            String ga = a.notification.getGroup();
            String gb = b.notification.getGroup();
            if (ga == null || gb == null) {
                if (ga != gb) {
                    return ga == null ? 1 : -1;
                }
            } else {
                int c = ga.compareTo(gb);
                if (c != 0) {
                    return c;
                }
            }
            if (a.isGroupChild != b.isGroupChild) {
                return a.isGroupChild ? 1 : -1;
            }
            return Long.compare(b.statusBarNotification.getPostTime(), a.statusBarNotification.getPostTime());
        });
        return sorted;
    }
}
