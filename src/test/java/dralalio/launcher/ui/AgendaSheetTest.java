package dralalio.launcher.ui;

import static dralalio.launcher.HostPlayStore.makePro;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.ClassKey;
import app.launcher.WeatherRepository;
import app.launcher.WidgetController;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostCalendarProvider;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;

/**
 * The agenda sheet that a tap on the clock's agenda opens (the intro to it answered before): today's events in their
 * order, and the weather's error tile while the weather server cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class AgendaSheetTest {

    private static final String WEATHER_ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";
    /** The onboarding flags once the agenda's intro (flag 2) was answered. */
    static final long INTRO_ANSWERED = 108473L | 2L;

    private Application context;
    private SharedPreferences preferences;
    private long nine;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        nine = ClockItemTest.startAtNine();
        HostCalendarProvider calendar = grantedCalendar(INTRO_ANSWERED);
        calendar.addEvent("Lunch", nine + minutes(210), nine + minutes(270));
        calendar.addEvent("Standup", nine + minutes(60), nine + minutes(75));
    }

    @After
    public void tearDown() {
        preferences.edit().putBoolean(WEATHER_ENABLED, false).commit();
    }

    @Test
    public void aTapOnTheAgendaOpensTheSheetWithTodaysEventsInOrder() throws Exception {
        makePro();
        View screen = openHome();

        View sheet = tapAgenda(screen);
        HostDevice.idleUntil(() -> indexOf(HostDevice.texts(sheet), "Lunch") >= 0, 5000);
        List<String> texts = HostDevice.texts(sheet);
        int standup = indexOf(texts, "Standup");
        int lunch = indexOf(texts, "Lunch");
        assertTrue(texts + " lists the standup before lunch", standup >= 0 && standup < lunch);
        // a Pro user is offered no upgrade
        assertEquals(-1, indexOf(texts, context.getString(R.string.upgrade_to_pro)));
    }

    @Test
    public void withTheWeatherServerDownTheSheetShowsTheErrorTile() throws Exception {
        signedInBackend().close();
        weatherInBerlin();
        makePro();
        View screen = openHome();
        WeatherRepository weather = graph(WidgetController.class).weatherSession;
        HostDevice.idleUntil(() -> weather.getNextRefreshTime() != 0L, 10_000);

        View sheet = tapAgenda(screen);
        String error = context.getString(R.string.error_no_weather);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, error) != null, 5000);
        assertNotNull(HostDevice.texts(sheet) + " shows " + error, HostDevice.findText(sheet, error));
        assertTrue(HostDevice.texts(sheet) + " lists the standup", indexOf(HostDevice.texts(sheet), "Standup") >= 0);
    }

    @Test
    public void withTheWeatherFromTheServerTheSheetShowsItsForecast() throws Exception {
        startNowWithACall(HostCalendarProvider.install());
        BackendServer server = signedInBackend();
        try {
            weatherInBerlin();
            makePro();
            View screen = openHome();
            // the clock item shows the temperature once the weather came
            HostDevice.idleUntil(() -> indexOf(HostDevice.texts(screen), "\u00b0") >= 0, 10_000);

            View sheet = tapAgenda(screen);
            String nowLabel = context.getString(R.string.now_string_shortest);
            HostDevice.idleUntil(() -> HostDevice.findText(sheet, nowLabel) != null, 5000);
            assertNotNull(HostDevice.texts(sheet) + " shows the weather now", HostDevice.findText(sheet, nowLabel));
            assertEquals(null, HostDevice.findText(sheet, context.getString(R.string.error_no_weather)));
        } finally {
            server.close();
        }
    }

    /**
     * The host's calendar, empty, with the app's permission to read it and the clock's calendar events on; the
     * onboarding flags say whether the agenda's intro was answered.
     */
    static HostCalendarProvider grantedCalendar(long onboardingFlags) {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
                .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", onboardingFlags)
                .commit();
        return HostCalendarProvider.install();
    }

    /**
     * Sets the app's clock to this machine's time, where the backend replacement's forecast starts, and puts a call
     * a minute later in the calendar.
     */
    static void startNowWithACall(HostCalendarProvider calendar) {
        long now = System.currentTimeMillis();
        SystemClock.setCurrentTimeMillis(now);
        calendar.addEvent("Call", now + minutes(1), now + minutes(2));
    }

    /** Starts the backend replacement with a user signed in on this device, and answers it. */
    static BackendServer signedInBackend() throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        BackendServer server = HostBackend.start(context);
        HostBackend.setDeviceId(context, "ana-phone");
        HostBackend.signIn(context, server, "ana@example.org");
        return server;
    }

    /** Turns the weather on, for Berlin. */
    static void weatherInBerlin() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.4f)
                .putBoolean(WEATHER_ENABLED, true)
                .commit();
    }


    static View openHome() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> false, 300);
        return screen;
    }

    /** Taps the clock's agenda once its events show, and returns the window of the sheet it opened. */
    static View tapAgenda(View screen) throws InterruptedException {
        HostDevice.idleUntil(() -> visibleAgenda(screen) != null, 5000);
        View agenda = visibleAgenda(screen);
        assertNotNull(HostDevice.texts(screen) + " shows the agenda", agenda);
        agenda.performClick();
        HostDevice.idleUntil(() -> agendaSheet() != null, 5000);
        View sheet = agendaSheet();
        assertNotNull("the agenda sheet opened", sheet);
        return sheet;
    }

    /** The window of the dialog shown with the agenda sheet's title, or null. */
    static View agendaSheet() {
        String title = RuntimeEnvironment.getApplication().getString(R.string.calendar_dialog_title);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View window = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && HostDevice.findText(window, title) != null) {
                return window;
            }
        }
        return null;
    }

    static View visibleAgenda(View screen) {
        View agenda = screen.findViewById(R.id.agenda_container);
        return agenda != null && agenda.getVisibility() == View.VISIBLE ? agenda : null;
    }

    static long minutes(long count) {
        return count * 60_000L;
    }

    static int indexOf(List<String> texts, String part) {
        List<String> copy = new ArrayList<>(texts);
        for (int i = 0; i < copy.size(); i++) {
            if (copy.get(i).contains(part)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    static <T> T graph(Class<T> type) {
        return (T) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}
