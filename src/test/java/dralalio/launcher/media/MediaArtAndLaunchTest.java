package dralalio.launcher.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ArtworkDrawable;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaSessions;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The home page's player: its artwork (the notification's large icon, the metadata's art), its tap, its controls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher"})
public class MediaArtAndLaunchTest {
    private static final String MUSIC = "org.example.music";

    private HostNotifications notifications;

    @After
    public void disconnect() {
        if (notifications != null) {
            notifications.listener.onListenerDisconnected();
        }
    }

    private HostMediaSessions openHomeAndBind(Application context) throws Exception {
        HostDevice.installApp(context, MUSIC, "Music");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(root(), "Music") != null, 5000);
        notifications = HostNotifications.bind(context);
        return new HostMediaSessions(context, notifications);
    }

    private HomeActivity home;

    private View root() {
        return home.getWindow().getDecorView();
    }

    private boolean shows(String... texts) {
        return HostDevice.texts(root()).containsAll(Arrays.asList(texts));
    }

    private Drawable artwork() {
        ImageView artwork = root().findViewById(R.id.media_artwork);
        return artwork != null ? artwork.getDrawable() : null;
    }

    private static Bitmap square(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int centerColor(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Music's media notification as a player app posts it: its session, a large icon, and what a tap opens. */
    private StatusBarNotification postMediaNotification(Application context, HostMediaSessions.Session session,
            Bitmap largeIcon, PendingIntent contentIntent) {
        Notification.Builder builder = new Notification.Builder(context, HostNotifications.CHANNEL.getId())
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("Song A")
                .setContentText("Artist B")
                .setStyle(new Notification.MediaStyle().setMediaSession(session.controller.getSessionToken()))
                .setOngoing(true);
        if (largeIcon != null) {
            builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        StatusBarNotification posted = new StatusBarNotification(MUSIC, MUSIC, 7, null, Process.myUid(), 0,
                builder.build(), Process.myUserHandle(), null, System.currentTimeMillis());
        session.notification = posted;
        return notifications.post(posted);
    }

    private View player() {
        View title = root().findViewById(R.id.media_title);
        return (View) title.getParent().getParent();
    }

    @Test
    public void thePlayerShowsTheNotificationsLargeIconAndItsTapOpensTheApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostMediaSessions sessions = openHomeAndBind(context);
        HostMediaSessions.Session music = sessions.play(MUSIC, "Song A", "Artist B", false);
        Intent nowPlaying = new Intent("org.example.music.NOW_PLAYING").setClassName(MUSIC, MUSIC + ".PlayerActivity");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, nowPlaying, PendingIntent.FLAG_IMMUTABLE);
        postMediaNotification(context, music, square(Color.RED), contentIntent);

        HostDevice.idleUntil(() -> shows("Song A", "Artist B") && artwork() instanceof BitmapDrawable, 5000);
        assertTrue(artwork() instanceof BitmapDrawable);
        assertEquals(Color.RED, centerColor(artwork()));

        shadowOf(context).clearNextStartedActivities();
        player().performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(new ComponentName(MUSIC, MUSIC + ".PlayerActivity"), started.getComponent());
        assertEquals("org.example.music.NOW_PLAYING", started.getAction());
    }

    @Test
    public void withoutALargeIconThePlayerShowsTheAlbumArtTheMetadataLinksTo() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostMediaSessions sessions = openHomeAndBind(context);
        HostMediaSessions.Session music = sessions.play(MUSIC, "Song A", "Artist B", false);
        File art = new File(context.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            square(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(music.controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song A")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist B")
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, Uri.fromFile(art).toString())
                .build());
        postMediaNotification(context, music, null, null);

        HostDevice.idleUntil(() -> shows("Song A") && artwork() instanceof BitmapDrawable, 5000);
        assertTrue(artwork() instanceof BitmapDrawable);
        assertEquals(Color.BLUE, centerColor(artwork()));
    }

    @Test
    public void mediaWithoutArtShowsTheDefaultArtworkAndItsTapOpensTheAppsLauncherActivity() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostMediaSessions sessions = openHomeAndBind(context);
        HostMediaSessions.Session music = sessions.play(MUSIC, "Song A", "Artist B", false);
        postMediaNotification(context, music, null, null);

        HostDevice.idleUntil(() -> shows("Song A", "Artist B") && artwork() != null, 5000);
        assertTrue(artwork() instanceof ArtworkDrawable);

        shadowOf(context).clearNextStartedActivities();
        player().performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(MUSIC, started.getPackage());
    }

    @Test
    public void previousGoesToTheSessionsTransportControls() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostMediaSessions sessions = openHomeAndBind(context);
        HostMediaSessions.Session music = sessions.play(MUSIC, "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> shows("Song A"), 5000);

        root().findViewById(R.id.action_skip_previous).performClick();
        assertEquals(Collections.singletonList("previous"), music.commands);
    }
}
