package app.launcher;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.service.notification.NotificationListenerService;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The media sessions the notification listener follows: the active sessions (the system lets a notification
 * listener see them), the packages and controllers playing, and the one shown as the media item (the host) to the
 * screen showing notifications (the callback), which gets it again after it re-attached.
 */
public class MediaSessionController {
    public Object callback;

    public final NotificationListenerService service;
    public final Handler handler;
    /** Set when the host changed while no screen was attached: it is handed over on the next attach. */
    public boolean restorePending;
    /** The media item shown now, or null when nothing plays. */
    public MediaItemHost host;
    public MediaSessionManager sessionManager;
    /** The listener of the active sessions (the notification listener itself). */
    public MediaSessionManager.OnActiveSessionsChangedListener sessionListener;
    /** The active sessions, as the system reported them last (null while not connected). */
    public List<MediaController> sessions;
    /** The callback a usage session registered to hear when the playback ends (MediaSessionCollector). */
    public MediaController.Callback callbackRef;
    public Set<String> packages = Collections.emptySet();
    public Set<MediaController> controllers = Collections.emptySet();

    public MediaSessionController(NotificationListenerService service, Handler handler) {
        this.service = service;
        this.handler = handler;
        if (service instanceof MediaSessionManager.OnActiveSessionsChangedListener) {
            this.sessionListener = (MediaSessionManager.OnActiveSessionsChangedListener) service;
        }
    }

    public static boolean isPlaying(PlaybackState state) {
        if (state == null) {
            return false;
        }
        int s = state.getState();
        return s == PlaybackState.STATE_PLAYING || s == PlaybackState.STATE_BUFFERING
                || s == PlaybackState.STATE_FAST_FORWARDING || s == PlaybackState.STATE_REWINDING
                || s == PlaybackState.STATE_CONNECTING;
    }

    /** Starts following the active sessions (the listener is connected). */
    public void start() {
        MediaSessionManager manager = service.getSystemService(MediaSessionManager.class);
        sessionManager = manager;
        if (manager == null) {
            return;
        }
        ComponentName component = new ComponentName(service, service.getClass());
        try {
            if (sessionListener != null) {
                manager.addOnActiveSessionsChangedListener(sessionListener, component, handler);
            }
            updateSessions(manager.getActiveSessions(component));
        } catch (SecurityException e) {
            // notification access was revoked meanwhile
            updateSessions(Collections.emptyList());
        }
    }

    /** The first of the followed sessions that plays, or null when none does. */
    public MediaInfo getActiveMedia() {
        for (MediaController controller : controllers) {
            if (isPlaying(controller.getPlaybackState())) {
                return new MediaInfo(new PackageUser(controller.getPackageName(), android.os.Process.myUserHandle()),
                        controller.getSessionToken(), controller.getMetadata());
            }
        }
        return null;
    }

    /** The system's active sessions changed. */
    public void updateSessions(List<MediaController> controllers) {
        sessions = controllers;
        setControllers(controllers);
    }

    /** Follows the given controllers: their packages, and the first playing one as the media item. */
    public void setControllers(List<MediaController> list) {
        LinkedHashSet<MediaController> set = new LinkedHashSet<>(list);
        LinkedHashSet<String> names = new LinkedHashSet<>();
        MediaItemHost playing = null;
        int index = 0;
        for (MediaController controller : list) {
            names.add(controller.getPackageName());
            if (playing == null && isPlaying(controller.getPlaybackState())) {
                playing = new MediaItemHost(controller, index, null);
            }
            index++;
        }
        this.controllers = set;
        this.packages = names;
        setHost(playing);
    }

    /** Shows another media item (null: none) to the attached screen, or keeps it for the next one. */
    public void setHost(MediaItemHost newHost) {
        MediaItemHost old = host;
        if (old == newHost || (old != null && newHost != null && old.controller == newHost.controller)) {
            return;
        }
        host = newHost;
        Object screen = callback;
        if (!(screen instanceof SheetCallbacks)) {
            restorePending = true;
            return;
        }
        SheetCallbacks callbacks = (SheetCallbacks) screen;
        if (old != null) {
            callbacks.removeNotification(old);
        }
        if (newHost != null) {
            callbacks.bindHost(newHost);
        }
    }

    /** A notification was posted (true) or removed: a media app's notification changes what plays. */
    public void setItemState(NotificationEntry2 entry, boolean posted) {
        if (entry.extras != null && entry.extras.containsKey(android.app.Notification.EXTRA_MEDIA_SESSION)
                && sessions != null) {
            setControllers(sessions);
        }
    }
}
