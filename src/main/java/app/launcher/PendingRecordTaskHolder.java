package app.launcher;

/** PendingRecordTaskHolder. */
public class PendingRecordTaskHolder {
    // app/launcher/TransactionManager.java:38  ContextHolder context = task.context;
    public ContextHolder context;
    // app/launcher/QueryTask.java:118  ContextHolder contextHolder = ((PendingRecordTaskHolder)obj2).contextHolder;
    public ContextHolder contextHolder;
    // app/launcher/LauncherDataSnapshot.java:127  ContextHolder widgetHolder = widgetSession.holder;
    public ContextHolder holder;
    // app/launcher/TransactionManager.java:43  recordId = task.store.insertRecord(record);
    public Object store;
    // app/launcher/QueryTask.java:152  ((PendingRecordTaskHolder) r).timeSpan.getClass();
    public PendingRecordTaskHolder timeSpan;

    public PendingRecordTaskHolder() {
    }

    /** The widget session of the database (Database.getWidgetSession): its holders are the database, its store writes Widget rows. */
    public PendingRecordTaskHolder(ContextHolder database) {
        this.context = database;
        this.contextHolder = database;
        this.holder = database;
        this.store = (DatabaseSession.RecordInserter) record -> LauncherTables.insertWidget(database, (RawFolder) record);
    }
}
