package app.launcher;

/** FileCleanerHolder. */
public class FileCleanerHolder {
    // app/launcher/QueryTask.java:286  FileStore fileStore = ((FileCleanerHolder)((CrashReporterCore) task.argument).cacheHolder.value).fileStore;
    public CrashReporterCore fileStore;
}
