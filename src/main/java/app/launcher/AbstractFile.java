package app.launcher;

import java.io.File;

/** A file that is handed out by {@link #takeFile()}. */
public abstract class AbstractFile {
    protected final File file;

    protected AbstractFile(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
