package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** Marks the moment the session state was last brought in line (a new session began). */
public final class ScreenSync {
    public static final AtomicLong lastSync = new AtomicLong();

    private ScreenSync() {
    }

    public static void syncNow() {
        lastSync.set(System.currentTimeMillis());
    }
}
