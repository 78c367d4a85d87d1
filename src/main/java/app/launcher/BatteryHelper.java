package app.launcher;

import java.io.Closeable;
import java.io.IOException;

/** Releases what a battery receiver held (a sticky registration, a wake lock, a stream). */
public final class BatteryHelper {
    private BatteryHelper() {
    }

    public static void release(Object resource, Throwable cause) {
        if (resource instanceof android.os.PowerManager.WakeLock) {
            android.os.PowerManager.WakeLock lock = (android.os.PowerManager.WakeLock) resource;
            if (lock.isHeld()) {
                lock.release();
            }
        } else if (resource instanceof Closeable) {
            try {
                ((Closeable) resource).close();
            } catch (IOException e) {
                if (cause != null) {
                    cause.addSuppressed(e);
                }
            }
        }
    }
}
