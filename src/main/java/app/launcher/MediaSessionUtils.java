package app.launcher;

import android.media.session.MediaController;

/** Media session helpers. */
public final class MediaSessionUtils {
    private MediaSessionUtils() {
    }

    /** Removes both callbacks from the controller. */
    public static void unregisterSession(SessionCallbackHolder first, SessionCallbackHolder second, MediaController controller) {
        if (first != null) {
            controller.unregisterCallback(first);
            first.controller = null;
        }
        if (second != null && second != first) {
            controller.unregisterCallback(second);
            second.controller = null;
        }
    }
}
