package app.launcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Brings the Feed table in line with the feeds in memory: every built-in and extra feed of the manager is saved. */
public class RefreshBlock implements Function2<Object, Object, Object> {
    public FeedManager arg0;
    public Object continuation;

    public RefreshBlock(FeedManager arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        for (ConfigState feed : arg0.feedsByType) {
            if (feed != null && !(feed instanceof PagedItemList)) {
                SaveFeedBlock.save(arg0, feed, new ArrayList(feed));
            }
        }
        for (Object feed : arg0.extraFeeds.values()) {
            SaveFeedBlock.save(arg0, (ConfigState) feed, new ArrayList((ConfigState) feed));
        }
        return Unit.INSTANCE;
    }
}
