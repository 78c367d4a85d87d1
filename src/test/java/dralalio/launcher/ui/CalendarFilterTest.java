package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostCalendarProvider;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * The calendar filter of the clock's calendar settings: it lists the device's calendars, those shown ticked, and the
 * events of a calendar unticked there leave the clock and the agenda.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class CalendarFilterTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    private long work;
    private View screen;

    @Test
    public void anUntickedCalendarsEventsLeaveTheClockAndTheAgenda() throws Exception {
        View picker = openPicker();
        assertNotNull(HostDevice.texts(picker) + " lists Work, ticked", HostDevice.findText(picker, "\u2611 Work"));
        assertNotNull(HostDevice.texts(picker) + " lists Family, ticked", HostDevice.findText(picker, "\u2611 Family"));

        untickWorkAndConfirm(picker);

        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Dentist") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows the dentist", HostDevice.findText(screen, "Dentist"));
        assertNull(HostDevice.findText(screen, "Standup"));
        View sheet = AgendaSheetTest.tapAgenda(screen);
        HostDevice.idleUntil(() -> AgendaSheetTest.indexOf(HostDevice.texts(sheet), "Dentist") >= 0, 5000);
        assertEquals(-1, AgendaSheetTest.indexOf(HostDevice.texts(sheet), "Standup"));
    }

    @Test
    public void tappingTheAccountHeaderLeavesThePickerAsItIs() throws Exception {
        View picker = openPicker();
        Dialog dialog = ShadowDialog.getLatestDialog();

        HostDevice.findText(picker, "ana@example.org").performClick();
        assertTrue("the picker stays open", dialog.isShowing());

        untickWorkAndConfirm(picker);
    }

    /** Opens the calendar filter (clock's long press, calendar row, filter row) on two calendars of one account. */
    private View openPicker() throws Exception {
        long nine = ClockItemTest.startAtNine();
        HostCalendarProvider calendar = HostCalendarProvider.install();
        work = calendar.addCalendar("ana@example.org", "Work");
        long family = calendar.addCalendar("ana@example.org", "Family");
        calendar.addEvent(work, "Standup", nine + AgendaSheetTest.minutes(15), nine + AgendaSheetTest.minutes(30));
        calendar.addEvent(family, "Dentist", nine + AgendaSheetTest.minutes(45), nine + AgendaSheetTest.minutes(75));
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        preferences.edit()
                .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
                .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", AgendaSheetTest.INTRO_ANSWERED)
                .commit();
        HostPlayStore.makePro();
        screen = AgendaSheetTest.openHome();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Standup") != null, 5000);

        View settings = HostDevice.dialogAfter(() -> screen.findViewById(R.id.clock).performLongClick());
        View calendarSettings = tapRow(settings, context.getString(R.string.pref_home_widget_calendar) + "\n"
                + context.getString(R.string.concatenation_comma, context.getString(R.string.pref_calendar_home_events),
                context.getString(R.string.pref_show_date)));
        return tapRow(calendarSettings, context.getString(R.string.pref_calendar_filter));
    }

    /** Unticks Work, confirms with OK and checks that the filter stored names Work's calendar. */
    private void untickWorkAndConfirm(View picker) throws InterruptedException {
        HostDevice.findText(picker, "\u2611 Work").performClick();
        assertNotNull(HostDevice.findText(picker, "\u2610 Work"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> preferences.contains("dralalio.launcher.key.CALENDAR_ID_FILTER"), 5000);
        assertEquals(String.valueOf(work), preferences.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", ""));
    }

    /** Taps the dialog's row and answers the window of the dialog that opens. */
    private static View tapRow(View dialog, String row) throws InterruptedException {
        assertNotNull(HostDevice.texts(dialog) + " has the row " + row, HostDevice.findText(dialog, row));
        return HostDevice.dialogAfter(() -> HostDevice.findText(dialog, row).performClick());
    }
}
