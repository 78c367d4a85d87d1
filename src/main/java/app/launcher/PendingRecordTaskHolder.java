package app.launcher;

public class PendingRecordTaskHolder {
    public ContextHolder context;
    public ContextHolder contextHolder;
    public ContextHolder holder;
    public Object store;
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
