/*
 * Keeps a context and a file name, and deletes that file from the app's private storage on
 * request.
 */
package app.launcher;

import android.content.Context;

import java.util.HashMap;

public final class FileCleaner {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String fileName;

    public FileCleaner(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one cleaner run one at a time.
     */
    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }
}
