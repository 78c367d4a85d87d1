package dralalio.launcher;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ComponentName;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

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
        showClockItem(application, home);
        showSettings(home);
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
     * Gives the host's calendar two events of the coming hours and an alarm, makes the user Pro with the calendar's
     * events on and READ_CALENDAR granted, returns from the app list to the home page and prints the clock item's texts.
     */
    private static void showClockItem(Application application, HomeActivity home) throws Exception {
        long now = System.currentTimeMillis();
        HostCalendarProvider calendar = HostCalendarProvider.install();
        calendar.addEvent("Standup", now + 30 * 60_000L, now + 45 * 60_000L);
        calendar.addEvent("Lunch", now + 90 * 60_000L, now + 150 * 60_000L);
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        android.app.AlarmManager alarms = application.getSystemService(android.app.AlarmManager.class);
        android.app.PendingIntent show = android.app.PendingIntent.getActivity(application, 0,
                new android.content.Intent(android.content.Intent.ACTION_MAIN), android.app.PendingIntent.FLAG_IMMUTABLE);
        alarms.setAlarmClock(new android.app.AlarmManager.AlarmClockInfo(now + 8 * 60 * 60_000L, show), show);
        application.sendBroadcast(new android.content.Intent(android.app.AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        android.preference.PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true).commit();
        ((app.launcher.DockImpl) KoinHolder.current().registry.rootScope
                .get(null, ClassKey.of(app.launcher.DockImpl.class), null))
                .setState(new app.launcher.AccessibilityState(true, java.util.Collections.emptyList()));

        home.onBackPressed();
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Music") != null
                && screen.findViewById(dralalio.launcher.R.id.agenda_container).getVisibility() == View.VISIBLE, 5000);
        View clock = screen.findViewById(dralalio.launcher.R.id.clock);
        System.out.println("Clock item shows: "
                + (clock != null ? HostDevice.texts((View) clock.getParent()) : "nothing"));
    }
}
