package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.WeatherRepository;
import app.launcher.WidgetController;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;

/**
 * The clock item's weather when the backend cannot be reached: the error (in the agenda sheet) when the server is
 * down from the start, and
 * the weather kept from the last answer when the weather starts again without a server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWeatherErrorTest {

    private static final String WEATHER_ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";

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
    }

    @After
    public void tearDown() {
        // Turning the weather off ends the refresh that waits for the server.
        preferences.edit().putBoolean(WEATHER_ENABLED, false).commit();
        stopServer();
    }

    @Test
    public void withTheServerDownFromTheStartTheErrorShows() throws Exception {
        stopServer();
        makeProWithWeatherInBerlin();
        View screen = openHome();

        WeatherRepository weather = graph(WidgetController.class).weatherSession;
        HostDevice.idleUntil(() -> weather.getNextRefreshTime() != 0L, 10_000);
        assertTrue("the weather was fetched", weather.getNextRefreshTime() != 0L);
        View sheet = AgendaSheetTest.tapAgenda(screen);
        String error = app.getString(R.string.error_no_weather);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, error) != null, 5_000);
        assertNotNull(HostDevice.texts(sheet) + " shows " + error, HostDevice.findText(sheet, error));
    }

    @Test
    public void theKeptWeatherShowsWhenTheWeatherStartsAgainWithoutTheServer() throws Exception {
        makeProWithWeatherInBerlin();
        View screen = openHome();
        HostDevice.idleUntil(() -> ClockWeatherTest.showsTemperatureOf(screen, "Berlin"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows the weather", ClockWeatherTest.showsTemperatureOf(screen, "Berlin"));

        stopServer();
        preferences.edit().putBoolean(WEATHER_ENABLED, false).commit();
        HostDevice.idleUntil(() -> ClockWeatherTest.weatherLine(screen, "\u00b0") == null, 5_000);
        preferences.edit().putBoolean(WEATHER_ENABLED, true).commit();

        HostDevice.idleUntil(() -> ClockWeatherTest.showsTemperatureOf(screen, "Berlin"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows the weather", ClockWeatherTest.showsTemperatureOf(screen, "Berlin"));
        // The refresh has found no server by now, and the kept weather stays.
        HostDevice.idleUntil(() -> false, 1_000);
        assertTrue(ClockWeatherTest.showsTemperatureOf(screen, "Berlin"));
    }

    private void stopServer() {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    private void makeProWithWeatherInBerlin() throws InterruptedException {
        preferences.edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.4f)
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean(WEATHER_ENABLED, true)
                .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", AgendaSheetTest.INTRO_ANSWERED)
                .commit();
        HostPlayStore.makePro();
    }

    private View openHome() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> false, 300);
        return screen;
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
