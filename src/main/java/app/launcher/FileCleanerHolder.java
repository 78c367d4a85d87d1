package app.launcher;

import java.io.File;
import java.util.List;

/** The crash reporter's file store and the clean-up of its folders. */
public class FileCleanerHolder {
    public final FileStore fileStore;

    public FileCleanerHolder(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Deletes the files, folders with all they hold. */
    public static void deleteAll(List<File> files) {
        for (File f : files) {
            deleteRecursively(f);
        }
    }

    private static void deleteRecursively(File f) {
        File[] children = f.isDirectory() ? f.listFiles() : null;
        if (children != null) {
            for (File c : children) deleteRecursively(c);
        }
        f.delete();
    }
}
