package app.launcher;

import java.io.File;

import kotlin.io.FileSystemException;

public final class FileOperationException extends FileSystemException {
    /**
     * Passes both files and the reason straight to Kotlin's FileSystemException.
     */
    public FileOperationException(File file, File file2, String str) {
        super(file, file2, str);
    }
}
