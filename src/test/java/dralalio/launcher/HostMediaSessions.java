package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's media sessions: an app's session as the system lists it to the notification listener (its controller,
 * what it plays and its playback state), with the app's media notification; the transport controls the launcher
 * sends reach the session, which plays, pauses or skips as a player app does (Controls, installed by
 * robolectric.properties).
 */
public final class HostMediaSessions {
    private static final Map<MediaController, Session> SESSIONS = new WeakHashMap<>();

    private final Context context;
    private final HostNotifications notifications;
    private int nextNotificationId = 100;

    public HostMediaSessions(Context context, HostNotifications notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    /** An app's session of the media it plays, and the commands it got from its controllers. */
    public static final class Session {
        public final String packageName;
        public final MediaController controller;
        public final List<String> commands = new ArrayList<>();
        public StatusBarNotification notification;

        Session(String packageName, MediaController controller) {
            this.packageName = packageName;
            this.controller = controller;
        }

        public void setState(int state) {
            PlaybackState playbackState = new PlaybackState.Builder()
                    .setState(state, 0, state == PlaybackState.STATE_PLAYING ? 1f : 0f)
                    .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT
                            | PlaybackState.ACTION_SKIP_TO_PREVIOUS)
                    .build();
            shadowOf(controller).setPlaybackState(playbackState);
            shadowOf(controller).executeOnPlaybackStateChanged(playbackState);
        }

        public int state() {
            PlaybackState state = controller.getPlaybackState();
            return state == null ? PlaybackState.STATE_NONE : state.getState();
        }

        void command(String command) {
            commands.add(command);
            if (command.equals("play")) {
                setState(PlaybackState.STATE_PLAYING);
            } else if (command.equals("pause")) {
                setState(PlaybackState.STATE_PAUSED);
            } else if (command.equals("stop")) {
                setState(PlaybackState.STATE_STOPPED);
            }
        }
    }

    /**
     * The app starts playing: its session plays the track (with its media notification, when {@code withNotification})
     * and becomes one of the system's active sessions.
     */
    public Session play(String packageName, String title, String artist, boolean withNotification) {
        MediaSession mediaSession = new MediaSession(context, packageName);
        MediaController controller = new MediaController(context, mediaSession.getSessionToken());
        shadowOf(controller).setPackageName(packageName);
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .build());
        Session session = new Session(packageName, controller);
        SESSIONS.put(controller, session);
        session.setState(PlaybackState.STATE_PLAYING);
        if (withNotification) {
            postNotification(session, title, artist);
        }
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
        return session;
    }

    /** The app posts its media notification, naming its session. */
    public StatusBarNotification postNotification(Session session, String title, String artist) {
        Notification notification = new Notification.Builder(context, HostNotifications.CHANNEL.getId())
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(artist)
                .setStyle(new Notification.MediaStyle().setMediaSession(session.controller.getSessionToken()))
                .setOngoing(true)
                .build();
        StatusBarNotification posted = new StatusBarNotification(session.packageName, session.packageName,
                nextNotificationId++, null, Process.myUid(), 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis());
        session.notification = posted;
        return notifications.post(posted);
    }

    /** A controller's transport controls: what they send reaches the host's session. */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject
        private MediaController.TransportControls realControls;

        private void send(String command) {
            MediaController controller = ReflectionHelpers.getField(realControls, "this$0");
            Session session = SESSIONS.get(controller);
            if (session != null) {
                session.command(command);
            }
        }

        @Implementation
        protected void play() {
            send("play");
        }

        @Implementation
        protected void pause() {
            send("pause");
        }

        @Implementation
        protected void stop() {
            send("stop");
        }

        @Implementation
        protected void skipToNext() {
            send("next");
        }

        @Implementation
        protected void skipToPrevious() {
            send("previous");
        }
    }
}
