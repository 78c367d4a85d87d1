package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import dralalio.launcher.HostCalendarProvider;
import dralalio.launcher.HostDevice;

/** The clock item's event goes once the event has ended: the minute's tick after its end takes it away. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class ClockEventEndTest {

    @Test
    public void theEventGoesAfterItEnded() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        long nine = ClockItemTest.startAtNine();
        HostCalendarProvider.install().addEvent("Standup", nine + 30 * 60_000L, nine + 45 * 60_000L);
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        ClockItemTest.makeProWithCalendarEvents();

        View screen = AgendaSheetTest.openHome();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Standup") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows the standup", HostDevice.findText(screen, "Standup"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(46));
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Standup") == null, 5000);
        assertEquals(null, HostDevice.findText(screen, "Standup"));
    }
}
