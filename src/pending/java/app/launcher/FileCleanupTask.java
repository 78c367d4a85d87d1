/*
 * Callable tasks that act on a crash marker file under a CrashController. Both call paths run
 * execute, whose variant selects the work. Variant 0 deletes the marker and reports whether that
 * worked. Any other variant reports whether a crash needs handling: true if the marker existed, in
 * which case it is also deleted, or else whether the current session has crash data.
 */
package app.launcher;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileCleanupTask implements Callable {

    public final int variant;
    public final CrashController controller;

    public FileCleanupTask(CrashController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }

    public final Boolean execute() {
        int variant = this.variant;
        CrashController controller = this.controller;
        switch (variant) {
            case 0:
                {
                    Boolean deleted;
                    try {
                        CrashMarker marker = controller.marker;
                        FileStore fileStore = (FileStore) marker.fileStore;
                        String fileName = (String) marker.fileName;
                        // The file lives in the store's files directory under the marker's name;
                        // delete returns false if it was not removed.
                        deleted = new File((File) fileStore.filesDir, fileName).delete();
                    } catch (Exception e) {
                        // Any failure, including a bad cast or missing field, is reported as false
                        // rather than thrown.
                        deleted = Boolean.FALSE;
                    }
                    return deleted;
                }
            default:
                {
                    CrashReporterCore core = controller.core;
                    CrashMarker marker = core.crashMarker;
                    FileStore fileStore = (FileStore) marker.fileStore;
                    Object markerName = marker.fileName;
                    String fileName = (String) markerName;
                    // This branch reaches the marker through core rather than controller.marker,
                    // and has no try, so exceptions propagate to the caller.
                    boolean exists = new File((File) fileStore.filesDir, fileName).exists();
                    boolean result = true;
                    if (!exists) {
                        String sessionId = core.currentSessionId();
                        // Example: no marker file and no current session id gives false; no marker
                        // but a session with crash data gives true.
                        if (sessionId == null || !((SessionDataChecker) core.sessionChecker)
                                .hasCrashData(sessionId)) {
                            result = false;
                        }
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        FileStore markerStore = (FileStore) marker.fileStore;
                        String markerFileName = (String) markerName;
                        // The delete result is ignored: once the marker existed the answer stays
                        // true.
                        new File((File) markerStore.filesDir, markerFileName).delete();
                    }
                    return result;
                }
        }
    }

}
