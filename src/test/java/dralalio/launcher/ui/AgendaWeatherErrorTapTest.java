package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.WeatherRepository;
import app.launcher.WidgetController;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * A tap on the agenda sheet's weather error tile hands the failure to the app's error handler: a server that can't
 * be reached is said so, any other failure is shown as an error report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class AgendaWeatherErrorTapTest {

    private static final String WEATHER_ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";

    private Application context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long nine = ClockItemTest.startAtNine();
        AgendaSheetTest.grantedCalendar(AgendaSheetTest.INTRO_ANSWERED)
                .addEvent("Standup", nine + AgendaSheetTest.minutes(60), nine + AgendaSheetTest.minutes(75));
    }

    @After
    public void tearDown() {
        preferences.edit().putBoolean(WEATHER_ENABLED, false).commit();
    }

    @Test
    public void withTheServerDownATapOnTheErrorTileSaysTheServerCantBeReached() throws Exception {
        AgendaSheetTest.signedInBackend().close();

        View errorTile = openSheetWithTheErrorTile();
        errorTile.performClick();

        View explanation = awaitDialogShowing(context.getString(R.string.error_no_server_connection));
        assertNotNull(explanation);
        assertNotNull(HostDevice.texts(explanation) + " names the weather",
                HostDevice.findText(explanation, context.getString(R.string.error_no_weather)));
    }

    @Test
    public void signedOutATapOnTheErrorTileShowsTheErrorReport() throws Exception {
        View errorTile = openSheetWithTheErrorTile();
        errorTile.performClick();

        View report = awaitDialogShowing(context.getString(R.string.exception_message, "", "", "", "", "", "").trim());
        assertNotNull(HostDevice.texts(report) + " is titled with the weather's error",
                HostDevice.findText(report, context.getString(R.string.error_no_weather)));
    }

    private View openSheetWithTheErrorTile() throws InterruptedException {
        AgendaSheetTest.weatherInBerlin();
        HostPlayStore.makePro();
        View screen = AgendaSheetTest.openHome();
        WeatherRepository weather = AgendaSheetTest.graph(WidgetController.class).weatherSession;
        HostDevice.idleUntil(() -> weather.getNextRefreshTime() != 0L, 10_000);

        View sheet = AgendaSheetTest.tapAgenda(screen);
        String error = context.getString(R.string.error_no_weather);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, error) != null, 5000);
        View errorTile = HostDevice.findText(sheet, error);
        assertNotNull(HostDevice.texts(sheet) + " shows " + error, errorTile);
        return errorTile;
    }

    /** The window of the shown dialog whose texts include the text. */
    private static View awaitDialogShowing(String text) throws InterruptedException {
        View[] found = new View[1];
        List<List<String>> shown = new ArrayList<>();
        HostDevice.idleUntil(() -> {
            shown.clear();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View window = dialog.getWindow().getDecorView();
                shown.add(HostDevice.texts(window));
                if (dialog.isShowing() && AgendaSheetTest.indexOf(HostDevice.texts(window), text) >= 0) {
                    found[0] = window;
                    return true;
                }
            }
            return false;
        }, 5000);
        assertNotNull(shown + ": a dialog shows " + text, found[0]);
        return found[0];
    }
}
