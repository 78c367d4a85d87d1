package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.IconSpan;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;

/** An event held at a place: the agenda sheet draws the location icon before the place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class AgendaEventLocationTest {

    @Test
    public void theLocationIconIsDrawnBeforeTheEventsPlace() throws Exception {
        long nine = ClockItemTest.startAtNine();
        AgendaSheetTest.grantedCalendar(AgendaSheetTest.INTRO_ANSWERED)
                .addEvent("Lunch", nine + AgendaSheetTest.minutes(60), nine + AgendaSheetTest.minutes(120), "Cafe Rosa");
        HostPlayStore.makePro();
        View sheet = AgendaSheetTest.tapAgenda(AgendaSheetTest.openHome());
        HostDevice.idleUntil(() -> textContaining(sheet, "Cafe Rosa") != null, 5000);
        TextView summary = textContaining(sheet, "Cafe Rosa");
        assertNotNull(HostDevice.texts(sheet) + " shows the place", summary);

        Spanned text = (Spanned) summary.getText();
        IconSpan[] icons = text.getSpans(0, text.length(), IconSpan.class);
        assertEquals(1, icons.length);
        // the icon takes the place of the character before the narrow space and the place
        assertEquals(text.toString().indexOf("Cafe Rosa") - 2, text.getSpanStart(icons[0]));
        assertNotNull(icons[0].drawable);
        assertTrue(icons[0].getSize(summary.getPaint(), text, text.getSpanStart(icons[0]), text.getSpanEnd(icons[0]),
                null) > 0);
    }

    private static TextView textContaining(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textContaining(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
