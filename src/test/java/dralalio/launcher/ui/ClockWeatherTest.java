package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AccessibilityState;
import app.launcher.ClassKey;
import app.launcher.DockImpl;
import app.launcher.WeatherRepository;
import app.launcher.WidgetController;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * The home page's clock item with the weather on, for a Pro user who set the weather's place (Berlin): the temperature
 * the backend's replacement has for the place, and the error text when a refresh finds the server gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWeatherTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void theTemperatureOfThePlaceShows() throws Exception {
        startBackendAndSignIn();
        makeProWithWeatherInBerlin();

        View screen = openHome();
        String temperature = Math.round(berlinTemperatureNow()) + "\u00b0";
        HostDevice.idleUntil(() -> HostDevice.findText(screen, temperature) != null, 10_000);
        assertNotNull(HostDevice.texts(screen) + " shows " + temperature, HostDevice.findText(screen, temperature));
    }

    @Test
    public void whenTheServerStopsTheNextRefreshShowsTheError() throws Exception {
        startBackendAndSignIn();
        makeProWithWeatherInBerlin();
        View screen = openHome();
        String temperature = Math.round(berlinTemperatureNow()) + "\u00b0";
        HostDevice.idleUntil(() -> HostDevice.findText(screen, temperature) != null, 10_000);

        server.close();
        server = null;
        WeatherRepository weather = graph(WidgetController.class).weatherSession;
        weather.updateIfStale(false, weather.getNextRefreshTime());
        String error = app.getString(R.string.error_no_weather);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, error) != null, 10_000);
        assertNotNull(HostDevice.texts(screen) + " shows " + error, HostDevice.findText(screen, error));
        assertEquals(null, HostDevice.findText(screen, temperature));
    }

    private void startBackendAndSignIn() throws Exception {
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
        HostBackend.signIn(app, server, "ana@example.org");
    }

    private void makeProWithWeatherInBerlin() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.4f)
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .commit();
        graph(DockImpl.class).setState(new AccessibilityState(true, Collections.emptyList()));
    }

    /** Berlin's temperature now (Celsius) in the backend replacement's data. */
    static double berlinTemperatureNow() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs", "backend", "data", "places.json")),
                StandardCharsets.UTF_8);
        JSONArray places = new JSONArray(data);
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (place.getString("name").equals("Berlin")) {
                return place.getJSONObject("current").getDouble("temperature");
            }
        }
        throw new AssertionError("no Berlin in the data");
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
