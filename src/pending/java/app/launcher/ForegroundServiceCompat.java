/*
 * Starts a service in the foreground with the given id, notification and type. It catches
 * ForegroundServiceStartNotAllowedException, an API 31 class, so a refused start does not
 * propagate to the caller.
 */
package app.launcher;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        try {
            service.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            LoadTrace logger = LoadTrace.getInstance();
            int tag = SystemForegroundService.uIni3hUB0WU0Awgzwy;
            logger.getClass();
        }
    }
}
