package dralalio.launcher.ui;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.ui.AgendaSheetTest.INTRO_ANSWERED;
import static dralalio.launcher.ui.AgendaSheetTest.agendaSheet;
import static dralalio.launcher.ui.AgendaSheetTest.grantedCalendar;
import static dralalio.launcher.ui.AgendaSheetTest.indexOf;
import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.ui.AgendaSheetTest.minutes;
import static dralalio.launcher.ui.AgendaSheetTest.openHome;
import static dralalio.launcher.ui.AgendaSheetTest.tapAgenda;
import static dralalio.launcher.ui.AgendaSheetTest.visibleAgenda;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostCalendarProvider;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * The agenda's intro, which a first tap on the clock's agenda shows, and the agenda sheet's days and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class AgendaIntroAndButtonsTest {

    private static final String ONBOARDING_FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";
    /** The tips a user of some days has seen, the agenda's intro (flag 2) not among them. */
    private static final long FLAGS_BEFORE_THE_INTRO = 108473L;

    private Application context;
    private SharedPreferences preferences;
    private long nine;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        nine = ClockItemTest.startAtNine();
        HostCalendarProvider calendar = grantedCalendar(FLAGS_BEFORE_THE_INTRO);
        calendar.addEvent("Review", nine + minutes(24 * 60 + 120), nine + minutes(24 * 60 + 180));
        calendar.addEvent("Lunch", nine + minutes(210), nine + minutes(270));
        calendar.addEvent("Standup", nine + minutes(60), nine + minutes(75));
        makePro();
    }

    @Test
    public void aFirstTapShowsTheIntroWhoseOkOpensTheSheetWithEachDayBeforeItsEvents() throws Exception {
        View screen = openHome();
        HostDevice.idleUntil(() -> visibleAgenda(screen) != null, 5000);
        visibleAgenda(screen).performClick();
        HostDevice.idleUntil(() -> intro() != null, 5000);
        AlertDialog intro = intro();
        assertNotNull("the agenda's intro shows first", intro);
        assertNull("no sheet before the intro is answered", agendaSheet());

        intro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> agendaSheet() != null
                && indexOf(HostDevice.texts(agendaSheet()), "Review") >= 0, 5000);
        View sheet = agendaSheet();
        assertNotNull("OK opened the agenda sheet", sheet);
        assertEquals(2L, preferences.getLong(ONBOARDING_FLAGS, 0L) & 2L);

        List<String> texts = HostDevice.texts(sheet);
        int today = indexOf(texts, relativeDay(nine));
        int standup = indexOf(texts, "Standup");
        int lunch = indexOf(texts, "Lunch");
        int tomorrow = indexOf(texts, relativeDay(nine + DateUtils.DAY_IN_MILLIS));
        int review = indexOf(texts, "Review");
        assertTrue(texts + " lists today, its events, then tomorrow and its event",
                0 <= today && today < standup && standup < lunch && lunch < tomorrow && tomorrow < review);
        assertEquals(texts + " has one header for today", today, texts.lastIndexOf(relativeDay(nine)));
    }

    @Test
    public void theSheetsNewEventButtonOpensTheCalendarsFormForANewEvent() throws Exception {
        preferences.edit().putLong(ONBOARDING_FLAGS, INTRO_ANSWERED).commit();
        View sheet = tapAgenda(openHome());
        String newEvent = context.getString(R.string.calendar_dialog_create_event);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, newEvent) != null, 5000);
        shadowOf(context).clearNextStartedActivities();

        clickableRow(HostDevice.findText(sheet, newEvent)).performClick();

        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull("the button started an activity", started);
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, started.getData());
    }

    @Test
    public void aDaysHeaderOpensTheCalendarOnThatDay() throws Exception {
        preferences.edit().putLong(ONBOARDING_FLAGS, INTRO_ANSWERED).commit();
        View sheet = tapAgenda(openHome());
        String tomorrow = relativeDay(nine + DateUtils.DAY_IN_MILLIS);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet, tomorrow) != null, 5000);
        shadowOf(context).clearNextStartedActivities();

        clickableRow(HostDevice.findText(sheet, tomorrow)).performClick();

        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull("the header started an activity", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build().toString(),
                started.getData().toString().replaceAll("/\\d+$", ""));
        assertEquals(tomorrow, relativeDay(Long.parseLong(started.getData().getLastPathSegment())));
    }

    @Test
    public void theSheetsLastButtonClosesTheSheet() throws Exception {
        preferences.edit().putLong(ONBOARDING_FLAGS, INTRO_ANSWERED).commit();
        View sheet = tapAgenda(openHome());
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        HostDevice.idleUntil(() -> list.findViewHolderForAdapterPosition(last) != null, 5000);

        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        HostDevice.idleUntil(() -> agendaSheet() == null, 5000);
        assertNull("the sheet closed", agendaSheet());
    }

    /** The header's word for the day of the time, seen at nine ("Today", "Tomorrow"). */
    private String relativeDay(long time) {
        return DateUtils.getRelativeTimeSpanString(time, nine, DateUtils.DAY_IN_MILLIS).toString();
    }

    /** The agenda's intro while it shows: the dialog with the agenda's launch tip, or null. */
    private AlertDialog intro() {
        String tip = context.getString(R.string.pref_calendar_agenda_launch_tip_short);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && indexOf(HostDevice.texts(dialog.getWindow().getDecorView()), tip) >= 0) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
