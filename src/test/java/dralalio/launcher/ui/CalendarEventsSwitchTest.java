package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;

/**
 * The "Calendar events" switch of the clock's calendar settings opens the calendar events dialog; a Pro user turns
 * the events on and off with its buttons, a free user is shown it without the button that turns them on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class CalendarEventsSwitchTest {
    private static final String EVENTS_ENABLED = "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED";

    private Application context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Test
    public void aProUserTurnsTheEventsOnAndOffInTheirDialog() throws Exception {
        HostPlayStore.makePro();
        HostPlayStore.makePro();
        View screen = AgendaSheetTest.openHome();

        AlertDialog events = openEventsDialog(screen);
        events.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> preferences.getBoolean(EVENTS_ENABLED, false), 3000);
        assertTrue(preferences.getBoolean(EVENTS_ENABLED, false));

        AlertDialog again = openEventsDialog(screen);
        View disable = again.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(HostDevice.findText(disable, context.getString(R.string.button_disable)));
        disable.performClick();
        HostDevice.idleUntil(() -> !preferences.getBoolean(EVENTS_ENABLED, true), 3000);
        assertFalse(preferences.getBoolean(EVENTS_ENABLED, true));
    }

    @Test
    public void aFreeUserIsShownTheDialogWithoutTheButtonThatTurnsThemOn() throws Exception {
        View screen = AgendaSheetTest.openHome();

        View events = openEventsDialog(screen).getWindow().getDecorView();
        assertNotNull(HostDevice.texts(events) + " offers to keep them off",
                HostDevice.findText(events, context.getString(R.string.button_keep_disabled)));
        assertNull(HostDevice.findText(events, context.getString(R.string.button_enable)));
    }

    /** Opens the clock's settings, their calendar row, and taps the events switch there. */
    private AlertDialog openEventsDialog(View screen) throws InterruptedException {
        View settings = HostDevice.dialogAfter(() -> screen.findViewById(R.id.clock).performLongClick());
        View calendar = HostDevice.dialogAfter(() -> HostDevice.findText(settings, context.getString(R.string.pref_home_widget_calendar)
                + "\n" + context.getString(R.string.concatenation_comma,
                context.getString(R.string.pref_calendar_home_events), context.getString(R.string.pref_show_date)))
                .performClick());
        String switchLabel = context.getString(R.string.pref_calendar_home_events);
        TextView eventsSwitch = HostDevice.findText(calendar, "\u2611 " + switchLabel) != null
                ? HostDevice.findText(calendar, "\u2611 " + switchLabel) : HostDevice.findText(calendar, "\u2610 " + switchLabel);
        assertNotNull(HostDevice.texts(calendar) + " has the events switch", eventsSwitch);
        View events = HostDevice.dialogAfter(eventsSwitch::performClick);
        assertNotNull(HostDevice.texts(events) + " is the events dialog", HostDevice.findText(events, switchLabel));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
