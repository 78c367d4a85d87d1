package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AccessibilityState;
import app.launcher.ClassKey;
import app.launcher.DockImpl;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostGeocoder;
import dralalio.launcher.R;

/**
 * The weather without a place: for a Pro user with the weather on, no saved location and no location permission, the
 * home page shows the prompt to enter the location; its tap opens the location dialogs, and the place entered there
 * is the one whose weather then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostGeocoder.class)
public class WeatherLocationPromptTest {

    private Application app;
    private SharedPreferences preferences;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
        HostBackend.signIn(app, server, "ana@example.org");
        HostGeocoder.addPlace("Tokyo", "Tokyo, Japan", 35.68, 139.65);
    }

    @After
    public void tearDown() {
        preferences.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", false).commit();
        server.close();
    }

    @Test
    public void theHomePagePromptsForThePlaceAndShowsItsWeather() throws Exception {
        preferences.edit()
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .commit();
        graph(DockImpl.class).setState(new AccessibilityState(true, Collections.emptyList()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        String prompt = app.getString(R.string.weather_enter_location);

        HostDevice.idleUntil(() -> HostDevice.findText(screen, prompt) != null, 5_000);
        TextView promptText = HostDevice.findText(screen, prompt);
        assertNotNull(HostDevice.texts(screen) + " shows " + prompt, promptText);

        ((View) promptText.getParent()).performClick();
        WeatherLocationDialogTest.chooseFixedPlace(app, "Tokyo", "Tokyo, Japan");

        HostDevice.idleUntil(() -> ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows Tokyo's temperature", ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"));
        assertNull(HostDevice.texts(screen) + " has no prompt now", HostDevice.findText(screen, prompt));
    }

    /** Without the weather on, the home page has no such prompt. */
    @Test
    public void withTheWeatherOffNoPromptShows() throws Exception {
        graph(DockImpl.class).setState(new AccessibilityState(true, Collections.emptyList()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> !HostDevice.texts(screen).isEmpty(), 5_000);

        assertNull(HostDevice.texts(screen).toString(),
                HostDevice.findText(screen, app.getString(R.string.weather_enter_location)));
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
