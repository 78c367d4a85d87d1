package app.launcher;

import android.app.Notification;
import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The media sessions the notification listener follows: the active sessions (the system lets a notification
 * listener see them), each paired with its app's media notification, and the one shown as the media item (the host):
 * the session that started playing last, or the one shown before while it is only paused. The screen showing
 * notifications (the callback) gets the host again after it re-attached; the media listeners (the home page) are
 * told of every change of the host.
 */
public class MediaSessionController {
    public Object callback;

    public final NotificationListenerService service;
    public final Handler handler;
    /** The media listeners (MediaSessionListener): the home page. */
    public final ListenerSet mediaListeners;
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
    /** The callback on each followed session, by its token. */
    private final Map<MediaSession.Token, ControllerCallback> followed = new LinkedHashMap<>();
    /** The sessions that play, the one that started last first. */
    private final LinkedList<MediaSession.Token> playing = new LinkedList<>();

    public MediaSessionController(NotificationListenerService service, Handler handler, ListenerSet mediaListeners) {
        this.service = service;
        this.handler = handler;
        this.mediaListeners = mediaListeners;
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

    /** Paused (or between tracks): the session still holds its media, and the player stays to play it again. */
    private static boolean isHolding(PlaybackState state) {
        if (state == null) {
            return false;
        }
        int s = state.getState();
        return isPlaying(state) || s == PlaybackState.STATE_PAUSED || s == PlaybackState.STATE_SKIPPING_TO_NEXT
                || s == PlaybackState.STATE_SKIPPING_TO_PREVIOUS || s == PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM;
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
            addListener(sessionListener);
            updateSessions(manager.getActiveSessions(component));
        } catch (SecurityException e) {
            // notification access was revoked meanwhile
            updateSessions(Collections.emptyList());
        }
    }

    /** Has the listener hear of the active sessions' changes (once the listener is connected). */
    public void addListener(MediaSessionManager.OnActiveSessionsChangedListener listener) {
        MediaSessionManager manager = sessionManager;
        if (manager != null && listener != null) {
            manager.addOnActiveSessionsChangedListener(listener, new ComponentName(service, service.getClass()), handler);
        }
    }

    /** The media shown now, or null when none is. */
    public MediaInfo getActiveMedia() {
        MediaItemHost shown = host;
        if (shown == null) {
            return null;
        }
        MediaController controller = shown.controller;
        return new MediaInfo(shown.notificationHelper.pkgUser, controller.getSessionToken(), controller.getMetadata(),
                controller, shown);
    }

    /** The system's active sessions changed. */
    public void updateSessions(List<MediaController> controllers) {
        sessions = controllers;
        setControllers(controllers);
    }

    /** Follows the given controllers (and no others): their packages, their playback, and the media item. */
    public void setControllers(List<MediaController> list) {
        LinkedHashMap<MediaSession.Token, MediaController> current = new LinkedHashMap<>();
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (MediaController controller : list) {
            current.put(controller.getSessionToken(), controller);
            names.add(controller.getPackageName());
        }
        Iterator<Map.Entry<MediaSession.Token, ControllerCallback>> iterator = followed.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<MediaSession.Token, ControllerCallback> entry = iterator.next();
            if (!current.containsKey(entry.getKey())) {
                ControllerCallback ended = entry.getValue();
                ended.controller.unregisterCallback(ended);
                playing.remove(entry.getKey());
                iterator.remove();
            }
        }
        // A session new to the list has just become active: it goes before those that played already. The system
        // lists the sessions that were active last first, so they are taken from the end.
        for (int i = list.size() - 1; i >= 0; i--) {
            MediaController controller = list.get(i);
            MediaSession.Token token = controller.getSessionToken();
            if (!followed.containsKey(token)) {
                ControllerCallback controllerCallback = new ControllerCallback(this, controller);
                controller.registerCallback(controllerCallback, handler);
                followed.put(token, controllerCallback);
                if (isPlaying(controller.getPlaybackState())) {
                    playing.addFirst(token);
                }
            }
        }
        this.controllers = new LinkedHashSet<>(current.values());
        this.packages = names;
        refreshHost();
    }

    /** A followed session started or stopped playing: the one that starts takes the media item's place. */
    public void onPlaybackChanged(MediaController controller, PlaybackState state) {
        MediaSession.Token token = controller.getSessionToken();
        if (!followed.containsKey(token)) {
            return;
        }
        boolean wasPlaying = playing.contains(token);
        if (!isPlaying(state)) {
            playing.remove(token);
        } else if (!wasPlaying) {
            playing.addFirst(token);
        }
        refreshHost();
    }

    /** A followed session plays something else: the media listeners see its new metadata. */
    public void onMetadataChanged(MediaController controller) {
        MediaItemHost shown = host;
        if (shown != null && shown.controller.getSessionToken().equals(controller.getSessionToken())) {
            notifyMediaListeners();
        }
    }

    /** A followed session ended without the system having listed the sessions anew. */
    public void onSessionDestroyed(MediaController controller) {
        List<MediaController> current = sessions;
        if (current == null) {
            return;
        }
        ArrayList<MediaController> remaining = new ArrayList<>();
        for (MediaController session : current) {
            if (!session.getSessionToken().equals(controller.getSessionToken())) {
                remaining.add(session);
            }
        }
        updateSessions(remaining);
    }

    /**
     * The media item: the session that started playing last and has its media notification, else the one shown now
     * while it is only paused and its notification stays.
     */
    private void refreshHost() {
        MediaItemHost next = null;
        for (MediaSession.Token token : playing) {
            next = hostOf(followed.get(token).controller);
            if (next != null) {
                break;
            }
        }
        MediaItemHost shown = host;
        if (next == null && shown != null && followed.containsKey(shown.controller.getSessionToken())
                && isHolding(shown.controller.getPlaybackState())) {
            next = hostOf(shown.controller);
        }
        setHost(next);
    }

    private MediaItemHost hostOf(MediaController controller) {
        NotificationEntry2 notification = findMediaNotification(controller.getSessionToken());
        if (notification == null) {
            return null;
        }
        int index = sessions != null ? sessions.indexOf(controller) : -1;
        return new MediaItemHost(controller, index, notification);
    }

    /** The posted notification that names the session (an app's media style notification), or null. */
    private NotificationEntry2 findMediaNotification(MediaSession.Token token) {
        if (!(service instanceof NotificationListener)) {
            return null;
        }
        for (NotificationEntry2 entry : ((NotificationListener) service).notificationStore.getAll()) {
            Object named = entry.extras != null ? entry.extras.get(Notification.EXTRA_MEDIA_SESSION) : null;
            if (token.equals(named)) {
                return entry;
            }
        }
        return null;
    }

    /** Shows another media item (null: none) to the attached screen, or keeps it for the next one. */
    public void setHost(MediaItemHost newHost) {
        MediaItemHost old = host;
        host = newHost;
        if (old == newHost || (old != null && newHost != null && old.controller == newHost.controller)) {
            return;
        }
        notifyMediaListeners();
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

    private void notifyMediaListeners() {
        MediaInfo media = getActiveMedia();
        for (Object listener : mediaListeners.snapshot()) {
            ((MediaSessionListener) listener).onMediaChanged(media);
        }
    }

    /** A notification was posted (true) or removed: a media app's notification changes what plays. */
    public void setItemState(NotificationEntry2 entry, boolean posted) {
        if (entry.extras != null && entry.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) && sessions != null) {
            setControllers(sessions);
        }
    }
}
