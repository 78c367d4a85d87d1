package dralalio.launcher;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ComponentName;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import backend.BackendServer;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, the host, starts the app as Android would
 * (mvn -q test -Dtest=StartProgram) with the backend's replacement running and a few apps installed, opens the
 * launcher's home screen, prints the texts that it shows and saves a PNG of it as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + application.getClass().getName());
        System.out.println("Koin graph up: " + (KoinHolder.koin != null) + ", "
                + KoinHolder.current().koin.getInstanceRegistry().size() + " definitions");
        BackendServer backend = HostBackend.start(application);
        System.out.println("Backend (stubs/backend) at " + backend.address());

        String[][] apps = {{"org.example.camera", "Camera"}, {"org.example.maps", "Maps"},
                {"org.example.calendar", "Calendar"}, {"org.example.browser", "Browser"},
                {"org.example.music", "Music"}};
        for (String[] app : apps) {
            HostDevice.installApp(application, app[0], app[1]);
        }
        chooseFavorites(application, "org.example.camera", "org.example.music");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Music") != null, 5000);
        System.out.println("Home screen shows: " + HostDevice.texts(screen));
        TextView clock = screen.findViewById(dralalio.launcher.R.id.clock);
        System.out.println("Clock shows: " + (clock != null ? clock.getText() : "nothing"));

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getPath());
        showAppList(home);
        showSettings(home);
        showMediaPlayer(application, home);
        backend.close();
    }

    /** The favorites the home page shows, chosen as the user would (the app's favorites list; main activities). */
    private static void chooseFavorites(Application application, String... packages) {
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope
                .get(null, ClassKey.of(AppListRepository.class), null);
        for (String packageName : packages) {
            ComponentName activity = new ComponentName(packageName, packageName + ".MainActivity");
            apps.setFavorite(new ComponentKey(activity, Process.myUserHandle()), true);
        }
    }

    /** Moves to the app list (as the floating button's upward swipe does) and prints it. */
    private static void showAppList(HomeActivity home) throws InterruptedException {
        View screen = home.getWindow().getDecorView();
        home.navigator().openAppDrawer(true);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Browser") != null, 5000);
        System.out.println("App list (" + home.navigator().currentPage() + ") shows: " + HostDevice.texts(screen));
    }

    /** Opens the settings as the floating button's long press does and prints the rows of their root page. */
    private void showSettings(HomeActivity home) throws Exception {
        home.largeFab.performLongClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        View page = settings.getPages().get(0).itemView;
        HostDevice.idleUntil(() -> !HostDevice.texts(page).isEmpty(), 3000);
        System.out.println("Settings show: " + HostDevice.texts(page));
    }

    /**
     * The user leaves the settings for the home screen (the system pauses them) and goes back to its home page, grants
     * notification access (the host binds the listener), and Music plays "Song A" by "Artist B" with its media
     * notification: prints the home page with its media player.
     */
    private static void showMediaPlayer(Application application, HomeActivity home) throws Exception {
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed instanceof SettingsActivity) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(resumed);
            }
        }
        View screen = home.getWindow().getDecorView();
        home.onBackPressed();
        HostNotifications notifications = HostNotifications.bind(application);
        new HostMediaSessions(application, notifications).play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Song A") != null, 5000);
        View play = screen.findViewById(dralalio.launcher.R.id.action_play);
        System.out.println("Home screen with the media player shows: " + HostDevice.texts(screen)
                + (play != null ? ", its play button: " + play.getContentDescription() : ""));
        notifications.listener.onListenerDisconnected();
    }
}
