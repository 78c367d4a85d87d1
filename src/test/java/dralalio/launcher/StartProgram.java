package dralalio.launcher;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ComponentName;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.PageType;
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

        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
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
        HostNotifications notifications = showNotificationDots(homeScreen);
        showMediaPlayer(application, home, notifications);
        showSearch(application, home);
        showShortcutSearch(application, home);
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

    /**
     * Opens the settings as the floating button's long press does and prints the rows of their root page; then back
     * closes them.
     */
    private void showSettings(HomeActivity home) throws Exception {
        home.largeFab.performLongClick();
        ActivityController<SettingsActivity> opened = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = opened.get();
        View page = settings.getPages().get(0).itemView;
        HostDevice.idleUntil(() -> !HostDevice.texts(page).isEmpty(), 3000);
        System.out.println("Settings show: " + HostDevice.texts(page));
        opened.pause().stop().destroy();
    }

    /**
     * The user turns the notification dots on and grants the launcher notification access; Camera posts one
     * notification and Music two. Back on the home page, prints the dots it shows (each app with its count).
     */
    private static HostNotifications showNotificationDots(ActivityController<HomeActivity> homeScreen)
            throws InterruptedException {
        HomeActivity home = homeScreen.get();
        Application application = home.getApplication();
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        // The home screen was behind the settings: it stops, and starts again as the user comes back to it.
        homeScreen.pause().stop().restart().start().resume();
        home.navigator().navigateTo(PageType.HOME);
        HostNotifications notifications = HostNotifications.bind(application);
        notifications.post("org.example.camera", 1, "Photo saved", "Tap to view");
        notifications.post("org.example.music", 1, "New album", "Out today");
        notifications.post("org.example.music", 2, "Playlist updated", "Three new songs");
        // The apps' notification groups show a moment after they change.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> !notificationDots(screen).isEmpty(), 3000);
        System.out.println("Home page (" + home.navigator().currentPage() + ") shows notification dots: "
                + notificationDots(screen));
        return notifications;
    }

    /** The visible notification dots under {@code root}: each app's label with the count its dot shows. */
    private static List<String> notificationDots(View root) {
        List<String> dots = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return dots;
        }
        View dot = root.findViewById(dralalio.launcher.R.id.notification_dot);
        if (root instanceof ViewGroup && dot != null && dot.getParent() == root) {
            if (dot.getVisibility() == View.VISIBLE) {
                TextView label = root.findViewById(dralalio.launcher.R.id.app_label);
                dots.add(label.getText() + ": " + ((TextView) dot).getText());
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                dots.addAll(notificationDots(group.getChildAt(i)));
            }
        }
        return dots;
    }

    /**
     * The user goes back to the home page and Music plays "Song A" by "Artist B" with its media notification: prints
     * the home page with its media player.
     */
    private static void showMediaPlayer(Application application, HomeActivity home, HostNotifications notifications)
            throws Exception {
        View screen = home.getWindow().getDecorView();
        home.onBackPressed();
        new HostMediaSessions(application, notifications).play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Song A") != null, 5000);
        View play = screen.findViewById(dralalio.launcher.R.id.action_play);
        System.out.println("Home screen with the media player shows: " + HostDevice.texts(screen)
                + (play != null ? ", its play button: " + play.getContentDescription() : ""));
        notifications.listener.onListenerDisconnected();
    }

    /**
     * With Mail installed and a contact Maria Lopez in the contacts (the host's part), opens the search as the floating
     * button's tap does, types "ma" and prints the results, then "12*3+4" and "3+" (no result: not an expression).
     */
    private static void showSearch(Application application, HomeActivity home) throws Exception {
        HostDevice.installApp(application, "org.example.mail", "Mail");
        Shadows.shadowOf(application.getSystemService(android.content.pm.LauncherApps.class))
                .notifyPackageAdded("org.example.mail");
        HostContacts.install("Maria Lopez");
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        View screen = home.getWindow().getDecorView();
        home.largeFab.performClick();
        android.widget.EditText field = home.scrollController.searchField;
        for (String query : new String[]{"ma", "12*3+4", "3+"}) {
            field.setText(query);
            String expected = query.equals("ma") ? "Maria Lopez" : application.getString(dralalio.launcher.R.string.search_web);
            HostDevice.idleUntil(() -> HostDevice.findText(screen, expected) != null
                    && (!query.equals("ma") || HostDevice.findText(screen, "Mail") != null), 5000);
            HostDevice.idleUntil(() -> false, 300);
            System.out.println("Search (" + home.navigator().currentPage() + ") for \"" + query + "\" shows: "
                    + HostDevice.texts(screen));
        }
    }

    /** Mail publishes the shortcut "Compose email" (the host's part); the search for "compose" shows it. */
    private static void showShortcutSearch(Application application, HomeActivity home) throws Exception {
        HostLauncherApps.publishShortcut(application, new ComponentName("org.example.mail",
                "org.example.mail.MainActivity"), "compose", "Compose email",
                new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")));
        View screen = home.getWindow().getDecorView();
        home.scrollController.searchField.setText("compose");
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Compose email") != null, 5000);
        System.out.println("Search for \"compose\" shows: " + HostDevice.texts(screen));
    }

    /**
     * Gives the host's calendar two events of the coming hours and an alarm, turns the calendar's events on with
     * READ_CALENDAR granted, returns from the app list to the home page and prints the clock item's texts (the events
     * are a Pro feature: the user stays free here).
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

        home.onBackPressed();
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Music") != null, 5000);
        HostDevice.idleUntil(() -> false, 300);
        View clock = screen.findViewById(dralalio.launcher.R.id.clock);
        System.out.println("Clock item shows: "
                + (clock != null ? HostDevice.texts((View) clock.getParent()) : "nothing"));
    }
}
