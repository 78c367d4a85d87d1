package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The feeds items are listed in; finds the feed an item is in. */
public class ClashDataSourceImpl extends ClashDataSource {
    public final List<ConfigState> feeds = new ArrayList<>();

    /** The first feed that lists the item (with includeEmpty, the first feed at all when none does), or null. */
    public ConfigState resolveFeed(LauncherItem item, boolean includeEmpty) {
        synchronized (feeds) {
            for (ConfigState feed : feeds) {
                if (feed.items != null && feed.items.contains(item)) {
                    return feed;
                }
            }
            return includeEmpty && !feeds.isEmpty() ? feeds.get(0) : null;
        }
    }
}
