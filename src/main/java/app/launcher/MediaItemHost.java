package app.launcher;

import android.media.session.MediaController;

/**
 * A media session shown as the media item: its controller, its place among the active sessions, and its app's
 * media notification (the notification that names the session).
 */
public final class MediaItemHost {
    public final MediaController controller;
    public final int controllerIndex;
    public final NotificationEntry2 notificationHelper;

    public MediaItemHost(MediaController controller, int controllerIndex, NotificationEntry2 notificationHelper) {
        this.controller = controller;
        this.controllerIndex = controllerIndex;
        this.notificationHelper = notificationHelper;
    }
}
