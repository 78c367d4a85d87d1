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
        showSettings(home);
        showSearch(application, home);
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
        org.robolectric.android.controller.ActivityController<SettingsActivity> opened = Robolectric.buildActivity(
                SettingsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = opened.get();
        View page = settings.getPages().get(0).itemView;
        HostDevice.idleUntil(() -> !HostDevice.texts(page).isEmpty(), 3000);
        System.out.println("Settings show: " + HostDevice.texts(page));
        // Back to the home screen.
        opened.pause().stop().destroy();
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
}
