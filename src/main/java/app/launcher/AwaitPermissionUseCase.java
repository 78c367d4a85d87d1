package app.launcher;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Requests permissions from an activity and hands out the answers the activity puts in its queue. */
public final class AwaitPermissionUseCase implements PermissionRequester {
    public static final int REQUEST_CODE = 0x5eed;

    public final LinkedBlockingQueue<PermissionResult> queue = new LinkedBlockingQueue<>();

    public void request(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /** The next answer for the permission, waiting at most the timeout (null when none came); other answers are dropped. */
    public PermissionResult awaitResult(String permission, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            PermissionResult result = queue.poll(left, TimeUnit.MILLISECONDS);
            if (result == null) {
                return null;
            }
            if (result.permission.equals(permission)) {
                return result;
            }
        }
    }
}
