package app.launcher;

/** FeedDao. */
public class FeedDao {
    // app/launcher/FeedManager.java:177  ContextHolder lock = dao.database;
    public ContextHolder database;
    // app/launcher/FeedManager.java:411  TaskQueueHolder pool = dao.pruneQueue;
    public TaskQueueHolder pruneQueue;
    // app/launcher/FeedManager.java:390  TaskQueueHolder pool = dao.taskQueue;
    public TaskQueueHolder taskQueue;
}
