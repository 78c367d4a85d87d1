package app.launcher;

import java.io.File;

/** FileStore. */
public class FileStore {
    // app/launcher/QueryTask.java:289  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.crashDir).listFiles()));
    public File crashDir;
    // app/launcher/QueryTask.java:288  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.reportDir).listFiles()));
    public File reportDir;
    // app/launcher/QueryTask.java:287  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.sessionDir).listFiles()));
    public File sessionDir;
    // app/launcher/QueryTask.java:287  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.sessionDir).listFiles()));
    // app/launcher/QueryTask.java:288  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.reportDir).listFiles()));
    // app/launcher/QueryTask.java:289  FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.crashDir).listFiles()));
    public static void toList(File[] p0) {
        throw new UnsupportedOperationException("FileStore: not written yet (A1)");
    }
}
