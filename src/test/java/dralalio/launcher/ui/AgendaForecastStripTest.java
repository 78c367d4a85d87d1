package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * The agenda sheet's forecast strip for a Pro user with the weather on: a column for each hour of the backend
 * replacement's forecast (Berlin: 15° in each of the coming two hours); a long press on a column opens the weather app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class AgendaForecastStripTest {

    private static final String WEATHER_ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";

    private Application context;
    private SharedPreferences preferences;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        AgendaSheetTest.startNowWithACall(AgendaSheetTest.grantedCalendar(AgendaSheetTest.INTRO_ANSWERED));
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        server = AgendaSheetTest.signedInBackend();
        AgendaSheetTest.weatherInBerlin();
        preferences.edit().putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true).commit();
    }

    @After
    public void tearDown() {
        server.close();
        preferences.edit().putBoolean(WEATHER_ENABLED, false).commit();
    }

    @Test
    public void theStripShowsTheForecastHoursAndALongPressOpensTheWeatherApp() throws Exception {
        ComponentName weatherApp = HostDevice.installApp(context, "uk.co.openweather", "Weather");
        HostPlayStore.makePro();
        View screen = AgendaSheetTest.openHome();
        HostDevice.idleUntil(() -> AgendaSheetTest.indexOf(HostDevice.texts(screen), "\u00b0") >= 0, 10_000);

        View sheet = AgendaSheetTest.tapAgenda(screen);
        String[] hours = new String[2];
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        for (int i = 0; i < hours.length; i++) {
            hour.add(Calendar.HOUR_OF_DAY, 1);
            hours[i] = String.format(Locale.ROOT, "%02d", hour.get(Calendar.HOUR_OF_DAY));
        }
        HostDevice.idleUntil(() -> column(sheet, hours[1]) != null, 5000);
        String[] temperatures = {"15\u00b0", "15\u00b0"};
        for (int i = 0; i < hours.length; i++) {
            View column = column(sheet, hours[i]);
            assertNotNull(columnTimes(sheet) + " has a column at " + hours[i], column);
            String description = ((TextView) column.findViewById(R.id.description_text_view)).getText().toString();
            assertTrue(description + " starts with " + temperatures[i], description.startsWith(temperatures[i]));
        }

        assertTrue(column(sheet, hours[0]).performLongClick());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull("the long press started an activity", started);
        assertEquals(weatherApp, started.getComponent());
    }

    /** The strip's column whose time reads the text, or null. */
    private static View column(View sheet, String time) {
        for (View label : timeLabels(sheet, new ArrayList<>())) {
            if (((TextView) label).getText().toString().equals(time)) {
                View column = label;
                while (!column.isLongClickable() && column.getParent() instanceof View) {
                    column = (View) column.getParent();
                }
                return column;
            }
        }
        return null;
    }

    private static List<String> columnTimes(View sheet) {
        List<String> times = new ArrayList<>();
        for (View label : timeLabels(sheet, new ArrayList<>())) {
            times.add(((TextView) label).getText().toString());
        }
        return times;
    }

    private static List<View> timeLabels(View view, List<View> found) {
        if (view.getId() == R.id.time_text_view && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                timeLabels(group.getChildAt(i), found);
            }
        }
        return found;
    }
}
