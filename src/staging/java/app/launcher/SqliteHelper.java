package app.launcher;

/** SqliteHelper. */
public class SqliteHelper {
    public DbConfig name;
    public Object callback;
    public Object context;
    public Object errorHandler;
    public String arg1;
    public Tracker arg2;
    // app/launcher/ScopedTask.java:78  sqliteHelper = new SqliteHelper(dbConfig.context, dbConfig.name, new Tracker(11, null), dbConfig.callback, dbConfig.errorHandler);
    public SqliteHelper(Object context, DbConfig name, Tracker arg2, Object callback, Object errorHandler) {
        this.context = context;
        this.name = name;
        this.arg2 = arg2;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }
    // app/launcher/ScopedTask.java:82  sqliteHelper = new SqliteHelper(dbConfig2.context, file.getAbsolutePath(), new Tracker(11, null), dbConfig2.callback, dbConfig2.errorHandler);
    public SqliteHelper(Object context, String arg1, Tracker arg2, Object callback, Object errorHandler) {
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }
}
