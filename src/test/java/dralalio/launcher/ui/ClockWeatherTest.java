package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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
 * The home page's clock item with the weather on, for a Pro user who set the weather's place (Berlin): the temperature
 * the backend's replacement has for the place; when a refresh finds the server gone, the temperature goes and the
 * agenda sheet shows the error.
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
        HostDevice.idleUntil(() -> showsTemperatureOf(screen, "Berlin"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows Berlin's temperature", showsTemperatureOf(screen, "Berlin"));
    }

    @Test
    public void whenTheServerStopsTheNextRefreshShowsTheError() throws Exception {
        startBackendAndSignIn();
        makeProWithWeatherInBerlin();
        View screen = openHome();
        HostDevice.idleUntil(() -> showsTemperatureOf(screen, "Berlin"), 10_000);

        server.close();
        server = null;
        WeatherRepository weather = graph(WidgetController.class).weatherSession;
        weather.updateIfStale(false, weather.getNextRefreshTime());
        HostDevice.idleUntil(() -> weatherLine(screen, "\u00b0") == null, 10_000);
        assertEquals(null, weatherLine(screen, "\u00b0"));
        View sheet = AgendaSheetTest.tapAgenda(screen);
        String error = app.getString(R.string.error_no_weather);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, error) != null, 5_000);
        assertNotNull(HostDevice.texts(sheet) + " shows " + error, HostDevice.findText(sheet, error));
    }

    /** The clock item's weather line (its icon, then the text) while it shows the text, else null. */
    static TextView weatherLine(View screen, String text) {
        TextView line = screen.findViewById(R.id.event_line);
        boolean shows = line != null && line.isShown() && line.getText().toString().endsWith(text);
        return shows ? line : null;
    }

    private void startBackendAndSignIn() throws Exception {
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
        HostBackend.signIn(app, server, "ana@example.org");
    }

    private void makeProWithWeatherInBerlin() throws InterruptedException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.4f)
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", AgendaSheetTest.INTRO_ANSWERED)
                .commit();
        HostPlayStore.makePro();
    }

    /**
     * Whether the clock item's weather line shows a temperature of the place's forecast in the backend replacement's
     * data: the item shows the temperature at this moment, which lies among the forecast's temperatures now and in the
     * coming hours (Celsius).
     */
    static boolean showsTemperatureOf(View screen, String name) {
        TextView line = weatherLine(screen, "\u00b0");
        if (line == null) {
            return false;
        }
        String text = line.getText().toString();
        int shown = Integer.parseInt(text.substring(text.lastIndexOf('\uFFFC') + 1, text.length() - 1).trim());
        JSONArray places;
        try {
            places = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs", "backend", "data", "places.json")),
                    StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (name.equals(place.optString("name"))) {
                JSONArray hourly = place.optJSONArray("hourly");
                double min = place.optJSONObject("current").optDouble("temperature");
                double max = min;
                for (int h = 0; h < hourly.length(); h++) {
                    min = Math.min(min, hourly.optJSONObject(h).optDouble("apparentTemperature"));
                    min = Math.min(min, hourly.optJSONObject(h).optDouble("temperature"));
                    max = Math.max(max, hourly.optJSONObject(h).optDouble("temperature"));
                }
                return Math.floor(min) <= shown && shown <= Math.ceil(max);
            }
        }
        throw new AssertionError("no " + name + " in the data");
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
