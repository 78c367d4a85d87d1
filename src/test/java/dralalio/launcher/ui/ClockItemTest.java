package dralalio.launcher.ui;

import static dralalio.launcher.ui.AgendaSheetTest.graph;
import static dralalio.launcher.ui.AgendaSheetTest.indexOf;
import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.ui.AgendaSheetTest.minutes;
import static dralalio.launcher.ui.AgendaSheetTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import app.launcher.ObserverRegistry;
import app.launcher.TipKind;
import dralalio.launcher.HostCalendarProvider;
import dralalio.launcher.HostDevice;

/**
 * The home page's clock item on a fixed clock (Robolectric's, which the app's clock reads): the time and date and the
 * minute's tick, the calendar's event of the coming hour, the next alarm, and the calendar permission prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class ClockItemTest {

    private Application context;
    private long nine;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        nine = startAtNine();
    }

    @Test
    public void theClockShowsTheTimeAndDateAndTheNewTimeAfterAMinutesTick() throws Exception {
        View screen = openHome();
        String time = time(nine);
        String date = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE, MMMd"), nine)
                .toString();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, time) != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows " + time, HostDevice.findText(screen, time));
        assertNotNull(HostDevice.texts(screen) + " shows " + date, HostDevice.findText(screen, date));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        String next = time(nine + 60_000L);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, next) != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows " + next, HostDevice.findText(screen, next));
        assertEquals(null, HostDevice.findText(screen, time));
    }

    @Test
    public void withThePermissionTheEventOfTheComingHourShowsWithItsTime() throws Exception {
        HostCalendarProvider calendar = HostCalendarProvider.install();
        calendar.addEvent("Lunch", nine + minutes(210), nine + minutes(270));
        calendar.addEvent("Standup", nine + minutes(60), nine + minutes(75));
        calendar.addEvent("Tomorrow's call", nine + minutes(24 * 60), nine + minutes(24 * 60 + 30));
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        makeProWithCalendarEvents();

        View screen = openHome();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Standup") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows the standup", HostDevice.findText(screen, "Standup"));
        String start = shortTime(nine + minutes(60));
        assertNotNull(HostDevice.texts(screen) + " shows " + start, HostDevice.findText(screen, start));
        // the later events are the agenda sheet's
        assertEquals(-1, indexOf(HostDevice.texts(screen), "Lunch"));
        assertEquals(-1, indexOf(HostDevice.texts(screen), "Tomorrow's call"));
        assertFalse(promptRegistered());
    }

    @Test
    public void withoutThePermissionThePromptIsRegisteredInsteadOfEvents() throws Exception {
        HostCalendarProvider calendar = HostCalendarProvider.install();
        calendar.addEvent("Standup", nine + minutes(60), nine + minutes(75));
        makeProWithCalendarEvents();

        View screen = openHome();
        HostDevice.idleUntil(this::promptRegistered, 5000);
        assertTrue(promptRegistered());
        assertEquals(-1, indexOf(HostDevice.texts(screen), "Standup"));
    }

    @Test
    public void theNextAlarmShowsItsTime() throws Exception {
        long alarm = nine + minutes(22 * 60 - 30);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        PendingIntent show = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_MAIN),
                PendingIntent.FLAG_IMMUTABLE);
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(alarm, show), show);
        context.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));

        View screen = openHome();
        String expected = shortTime(alarm);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, expected) != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows the alarm " + expected, HostDevice.findText(screen, expected));
        // kept for the next start (SetNextAlarmTask)
        assertEquals(alarm, PreferenceManager.getDefaultSharedPreferences(context)
                .getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0));
    }

    /** Sets the app's clock to 9:00 on 2 March 2026 (a Monday) and answers that time. */
    static long startAtNine() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 2, 9, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        return day.getTimeInMillis();
    }

    static void makeProWithCalendarEvents() throws InterruptedException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true).commit();
        makePro();
    }

    private boolean promptRegistered() {
        for (Object entry : graph(ObserverRegistry.class).entries) {
            if (((app.launcher.Config) entry).key == TipKind.GRANT_CALENDAR_PERMISSION) {
                return true;
            }
        }
        return false;
    }

    /** The clock's time: hours and minutes in the device's 12 or 24 hour format. */
    private String time(long millis) {
        return DateFormat.format(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm", millis).toString();
    }

    /** A time of day as the clock item names an event's or alarm's (the locale's pattern, with AM/PM in 12 hours). */
    private String shortTime(long millis) {
        String skeleton = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        return DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), millis).toString();
    }
}
