package app.launcher;

/**
 * The DAO of the Feed table (the items of the home screen's feeds, in order): its database, the statement that
 * clears the table (taskQueue) and the one that stamps every row with the time of its upload (pruneQueue).
 */
public class FeedDao {
    public final ContextHolder database;
    public final TaskQueueHolder pruneQueue;
    public final TaskQueueHolder taskQueue;

    public FeedDao(ContextHolder database) {
        this.database = database;
        this.taskQueue = new FeedQuery(database, 3);
        this.pruneQueue = new FeedQuery(database, 0);
    }
}
