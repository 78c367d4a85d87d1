package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.text.format.DateFormat;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.PageType;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;

/** The home page (favorites and the clock) and the moves between it and the app list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageTest {

    @Test
    public void homePageShowsTheFavoritesAndTheClockThenTheAppListAndBack() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        ComponentName camera = HostDevice.installApp(context, "org.example.camera", "Camera");
        HostDevice.installApp(context, "org.example.alpha", "Alpha");
        HostDevice.installApp(context, "org.example.browser", "Browser");
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope
                .get(null, ClassKey.of(AppListRepository.class), null);
        apps.setFavorite(new ComponentKey(maps, Process.myUserHandle()), true);
        apps.setFavorite(new ComponentKey(camera, Process.myUserHandle()), true);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Camera") != null, 5000);

        // The home page: the clock's time, then the favorites in the user's order; the other apps are not on it.
        assertEquals(PageType.HOME, activity.navigator().currentPage());
        List<String> home = HostDevice.texts(screen);
        String time = DateFormat.format(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm",
                System.currentTimeMillis()).toString();
        assertTrue(home + " shows the time " + time, home.contains(time));
        assertEquals(Arrays.asList("Maps", "Camera"), appsAmong(home));

        // The system's all-apps request moves to the app list: every app, alphabetically, and no clock.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Alpha") != null, 5000);
        assertEquals(PageType.ALL, activity.navigator().currentPage());
        assertEquals(Arrays.asList("Alpha", "Browser", "Camera", "Maps"), appsAmong(HostDevice.texts(screen)));
        assertNull(HostDevice.findText(screen, time));

        // Back returns to the home page.
        activity.onBackPressed();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Alpha") == null, 5000);
        assertEquals(PageType.HOME, activity.navigator().currentPage());
        assertEquals(Arrays.asList("Maps", "Camera"), appsAmong(HostDevice.texts(screen)));
        assertNotNull(HostDevice.findText(screen, time));
    }

    private static List<String> appsAmong(List<String> texts) {
        List<String> apps = new ArrayList<>(texts);
        apps.retainAll(Arrays.asList("Alpha", "Browser", "Camera", "Maps"));
        return apps;
    }
}
