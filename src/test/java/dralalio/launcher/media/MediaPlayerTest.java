package dralalio.launcher.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.session.PlaybackState;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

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

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaSessions;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The home page's media player: the session that plays (with its media notification), its controls, its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher"})
public class MediaPlayerTest {
    private HostNotifications notifications;

    @After
    public void disconnect() {
        if (notifications != null) {
            notifications.listener.onListenerDisconnected();
        }
    }

    private HostMediaSessions bindListener(Application context) {
        notifications = HostNotifications.bind(context);
        return new HostMediaSessions(context, notifications);
    }

    private static HomeActivity openHome(Application context) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(root(home), "Music") != null, 5000);
        return home;
    }

    private static View root(HomeActivity home) {
        return home.getWindow().getDecorView();
    }

    private static boolean shows(HomeActivity home, String... texts) {
        return HostDevice.texts(root(home)).containsAll(Arrays.asList(texts));
    }

    @Test
    public void homePageShowsThePlayingSessionAndPausesIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.music", "Music");
        HomeActivity home = openHome(context);
        HostMediaSessions sessions = bindListener(context);

        HostMediaSessions.Session music = sessions.play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> shows(home, "Song A", "Artist B"), 5000);
        assertTrue(shows(home, "Song A", "Artist B"));
        ImageButton play = root(home).findViewById(R.id.action_play);
        assertEquals(context.getString(R.string.media_pause), play.getContentDescription());

        play.performClick();
        HostDevice.idleUntil(() -> context.getString(R.string.media_play)
                .contentEquals(((ImageButton) root(home).findViewById(R.id.action_play)).getContentDescription()), 5000);
        assertEquals(Collections.singletonList("pause"), music.commands);
        assertEquals(PlaybackState.STATE_PAUSED, music.state());
        assertEquals(context.getString(R.string.media_play),
                ((ImageButton) root(home).findViewById(R.id.action_play)).getContentDescription());
        // Paused, the player stays to play it again.
        assertTrue(shows(home, "Song A", "Artist B"));

        root(home).findViewById(R.id.action_skip_next).performClick();
        assertEquals(Arrays.asList("pause", "next"), music.commands);
    }

    @Test
    public void aSessionThatStartsPlayingTakesThePlayersPlace() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.music", "Music");
        HostDevice.installApp(context, "org.example.radio", "Radio");
        HomeActivity home = openHome(context);
        HostMediaSessions sessions = bindListener(context);
        HostMediaSessions.Session music = sessions.play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> shows(home, "Song A"), 5000);

        HostMediaSessions.Session radio = sessions.play("org.example.radio", "Morning News", "Radio One", true);
        HostDevice.idleUntil(() -> shows(home, "Morning News", "Radio One"), 5000);
        assertTrue(shows(home, "Morning News", "Radio One"));
        assertFalse(shows(home, "Song A"));

        // Music stays active: when it plays again after a pause, it is the last to start and takes the place back.
        music.setState(PlaybackState.STATE_PAUSED);
        music.setState(PlaybackState.STATE_PLAYING);
        HostDevice.idleUntil(() -> shows(home, "Song A"), 5000);
        assertTrue(shows(home, "Song A", "Artist B"));
        assertFalse(shows(home, "Morning News"));
        assertEquals(PlaybackState.STATE_PLAYING, radio.state());
    }

    @Test
    public void aSessionShowsOnceItsAppPostsItsMediaNotification() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.music", "Music");
        HomeActivity home = openHome(context);
        HostMediaSessions sessions = bindListener(context);

        HostMediaSessions.Session music = sessions.play("org.example.music", "Song A", "Artist B", false);
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(shows(home, "Song A"));

        sessions.postNotification(music, "Song A", "Artist B");
        HostDevice.idleUntil(() -> shows(home, "Song A", "Artist B"), 5000);
        assertTrue(shows(home, "Song A", "Artist B"));

        // The app removes its notification: the player goes with it.
        notifications.remove(music.notification);
        HostDevice.idleUntil(() -> !shows(home, "Song A"), 5000);
        assertFalse(shows(home, "Song A"));
    }

    @Test
    public void noPlayerWhileTheMediaPlayerIsSwitchedOff() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", false).commit();
        HostDevice.installApp(context, "org.example.music", "Music");
        HomeActivity home = openHome(context);
        HostMediaSessions sessions = bindListener(context);

        sessions.play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(shows(home, "Song A"));
        assertEquals(null, root(home).findViewById(R.id.action_play));

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true).commit();
        HostDevice.idleUntil(() -> shows(home, "Song A"), 5000);
        assertTrue(shows(home, "Song A", "Artist B"));
    }
}
