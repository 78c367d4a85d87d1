package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The crash reporter's folders: open sessions, finished reports and native crash files. */
public class FileStore {
    public File sessionDir;
    public File reportDir;
    public File crashDir;

    public FileStore() {
    }

    public FileStore(File root) {
        this.sessionDir = new File(root, "sessions");
        this.reportDir = new File(root, "reports");
        this.crashDir = new File(root, "native");
    }

    /** The listed files as a list (an empty one when the listing failed and gave null). */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
