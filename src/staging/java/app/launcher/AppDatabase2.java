package app.launcher;

/** AppDatabase2. */
public class AppDatabase2 {
    // app/launcher/QueryTask.java:334  ContextHolder beginHolder = database.contextHolder;
    public ContextHolder contextHolder;
    // app/launcher/QueryTask.java:339  ((AppDatabase2) r).dao.insertAll((Collection) o);
    public AppDatabase2 dao;
    // app/launcher/QueryTask.java:349  TaskQueueHolder queueHolder = database.taskQueue;
    public TaskQueueHolder taskQueue;

    /** The database the queries run on. */
    public ContextHolder getDatabase() {
        return contextHolder;
    }
}
