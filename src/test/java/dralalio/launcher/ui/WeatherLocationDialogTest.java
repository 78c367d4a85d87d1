package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.launcher.ClassKey;
import app.launcher.WeatherRepository;
import app.launcher.WidgetController;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostGeocoder;
import dralalio.launcher.R;

/**
 * The weather's place chosen by hand: the prompt to enter the location asks how it is found, the fixed place is typed
 * in the location dialogs and confirmed, it is saved, and the clock item shows the weather of that place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostGeocoder.class)
public class WeatherLocationDialogTest {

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
    public void thePlaceTypedInTheDialogIsSavedAndItsWeatherShows() throws Exception {
        preferences.edit()
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .commit();
        HostPlayStore.makePro();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        WeatherRepository weather = graph(WidgetController.class).weatherSession;

        weather.enterLocation(screen);

        chooseFixedPlace(app, "Tokyo", "Tokyo, Japan");
        assertEquals(35.68f, preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1f), 0.001f);
        assertEquals(139.65f, preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1f), 0.001f);
        assertEquals("Tokyo, Japan", preferences.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null));
        assertTrue(!preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", true));

        HostDevice.idleUntil(() -> ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows Tokyo's temperature", ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"));
    }

    /**
     * The weather without a place: for a Pro user with the weather on, no saved location and no location permission, the
     * home page shows the prompt to enter the location; its tap opens the location dialogs, and the place entered there
     * is the one whose weather then shows.
     */
    @Test
    public void theHomePagePromptsForThePlaceAndShowsItsWeather() throws Exception {
        preferences.edit()
                .putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .commit();
        HostPlayStore.makePro();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        String prompt = app.getString(R.string.weather_enter_location);

        HostDevice.idleUntil(() -> HostDevice.findText(screen, prompt) != null, 5_000);
        TextView promptText = HostDevice.findText(screen, prompt);
        assertNotNull(HostDevice.texts(screen) + " shows " + prompt, promptText);

        ((View) promptText.getParent()).performClick();
        chooseFixedPlace(app, "Tokyo", "Tokyo, Japan");

        HostDevice.idleUntil(() -> ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"), 10_000);
        assertTrue(HostDevice.texts(screen) + " shows Tokyo's temperature", ClockWeatherTest.showsTemperatureOf(screen, "Tokyo"));
        assertNull(HostDevice.texts(screen) + " has no prompt now", HostDevice.findText(screen, prompt));
    }

    /** Without the weather on, the home page has no such prompt. */
    @Test
    public void withTheWeatherOffNoPromptShows() throws Exception {
        HostPlayStore.makePro();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> !HostDevice.texts(screen).isEmpty(), 5_000);

        assertNull(HostDevice.texts(screen).toString(),
                HostDevice.findText(screen, app.getString(R.string.weather_enter_location)));
    }

    /**
     * In the location dialogs (once the first shows): a fixed place, chosen by hand, found by typing {@code typed} and
     * confirmed as {@code found}.
     */
    static void chooseFixedPlace(Application app, String typed, String found) throws InterruptedException {
        AlertDialog howFound = nextDialog(null, "\u2610 " + app.getString(R.string.weather_location_fixed));
        option(howFound, app.getString(R.string.weather_location_fixed)).performClick();

        AlertDialog fixed = nextDialog(howFound, app.getString(R.string.weather_location_fixed_choose_manually));
        fixed.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AlertDialog place = nextDialog(fixed, app.getString(R.string.dialog_weather_location_title));
        EditText field = HostDevice.findEditText(place.getWindow().getDecorView());
        assertNotNull(field);
        field.setText(typed);
        place.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AlertDialog confirm = nextDialog(place, found);
        assertNotNull(HostDevice.texts(confirm.getWindow().getDecorView()).toString(),
                HostDevice.findText(confirm.getWindow().getDecorView(), found));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        HostDevice.idleUntil(() -> !confirm.isShowing(), 2_000);
    }

    /** The dialog shown after {@code previous} with a text that starts with {@code text} (once it is showing). */
    private static AlertDialog nextDialog(AlertDialog previous, String text) throws InterruptedException {
        HostDevice.idleUntil(() -> shows(previous, text), 5_000);
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("a dialog with " + text + " shows, not " + (latest == null ? null
                : HostDevice.texts(latest.getWindow().getDecorView())), shows(previous, text));
        return latest;
    }

    private static boolean shows(AlertDialog previous, String text) {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        if (latest == null || latest == previous || !latest.isShowing()) {
            return false;
        }
        for (String shown : HostDevice.texts(latest.getWindow().getDecorView())) {
            if (shown.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    /** The option row of the dialog whose label is {@code label}. */
    private static TextView option(AlertDialog dialog, String label) {
        View content = dialog.getWindow().getDecorView();
        for (String text : HostDevice.texts(content)) {
            if (text.startsWith("\u2610 " + label + "\n") || text.startsWith("\u2611 " + label + "\n")) {
                return HostDevice.findText(content, text);
            }
        }
        throw new AssertionError("no option " + label + " in " + HostDevice.texts(content));
    }



    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
