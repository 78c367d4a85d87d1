package app.launcher;

/** An operation on the feeds: the recent feed it reads, and the transaction it runs. */
public interface FeedOp {
    Object getRecentFeed();

    void runInTransaction();
}
