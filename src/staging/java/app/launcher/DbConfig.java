package app.launcher;

/** DbConfig. */
public class DbConfig {
    // app/launcher/ScopedTask.java:78  sqliteHelper = new SqliteHelper(dbConfig.context, dbConfig.name, new Tracker(11, null), dbConfig.callback, dbConfig.errorHandler);
    public Object callback;
    // app/launcher/ScopedTask.java:78  sqliteHelper = new SqliteHelper(dbConfig.context, dbConfig.name, new Tracker(11, null), dbConfig.callback, dbConfig.errorHandler);
    public Object context;
    // app/launcher/ScopedTask.java:78  sqliteHelper = new SqliteHelper(dbConfig.context, dbConfig.name, new Tracker(11, null), dbConfig.callback, dbConfig.errorHandler);
    public Object errorHandler;
    // app/launcher/ScopedTask.java:76  if (Build.VERSION.SDK_INT < 23 || ((DbConfig) this.payload).name == null || !((DbConfig) this.payload).useNoBackup) {
    public DbConfig name;
    // app/launcher/ScopedTask.java:76  if (Build.VERSION.SDK_INT < 23 || ((DbConfig) this.payload).name == null || !((DbConfig) this.payload).useNoBackup) {
    public DbConfig useNoBackup;
    // app/launcher/ScopedTask.java:84  sqliteHelper.setWriteAheadLoggingEnabled(((DbConfig) this.payload).writeAheadLogging);
    public DbConfig writeAheadLogging;
}
