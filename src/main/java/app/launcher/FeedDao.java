package app.launcher;

public class FeedDao {
    public ContextHolder database;
    public TaskQueueHolder pruneQueue;
    public TaskQueueHolder taskQueue;
}
