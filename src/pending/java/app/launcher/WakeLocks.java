/*
 * Creates partial wake locks whose tag gets a "WorkManager: " prefix and records each lock with
 * that tag in WakeLockRegistry.tags.
 */
package app.launcher;

import android.content.Context;
import android.os.PowerManager;

/**
 * A collection of {@link PowerManager.WakeLock} utility methods.
 *
 */
public abstract class WakeLocks {

    public static final int TAG_INDEX;

    static {
        TAG_INDEX = 0;
        LogTags.withPrefix("WakeLocks");
    }

    public static final PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager systemService = (PowerManager) context.getApplicationContext().getSystemService("power");
        String tag0 = "WorkManager: ".concat(tag);
        PowerManager.WakeLock wakeLock = systemService.newWakeLock(1, tag0);
        // The shared registry is written only while holding WakeLockRegistry.LOCK, and only for
        // the put.
        synchronized (WakeLockRegistry.LOCK) {
            String put = (String) WakeLockRegistry.tags.put(wakeLock, tag0);
        }
        return wakeLock;
    }
}
