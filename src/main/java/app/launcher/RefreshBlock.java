package app.launcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Brings the Feed table in line with the feeds in memory: every built-in and extra feed of the manager is saved. */
public class RefreshBlock implements Function2<Object, Object, Object> {
    public FeedManager manager;
    public Object continuation;

    public RefreshBlock(FeedManager manager, Object continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        for (ConfigState feed : manager.feedsByType) {
            if (feed != null && !(feed instanceof PagedItemList)) {
                SaveFeedBlock.save(manager, feed, new ArrayList(feed));
            }
        }
        for (Object feed : manager.extraFeeds.values()) {
            SaveFeedBlock.save(manager, (ConfigState) feed, new ArrayList((ConfigState) feed));
        }
        return Unit.INSTANCE;
    }
}
