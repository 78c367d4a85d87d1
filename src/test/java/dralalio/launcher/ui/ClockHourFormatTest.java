package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;

/** The clock item follows the device's 12/24-hour setting when the user switches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class ClockHourFormatTest {

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 2, 15, 5, 0);
        day.set(Calendar.MILLISECOND, 0);
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
    }

    @Test
    public void switchingBetween12And24HoursRedrawsTheClock() throws Exception {
        setHourFormat("24");
        View screen = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "15:05") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows 15:05", HostDevice.findText(screen, "15:05"));

        setHourFormat("12");
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "3:05") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows 3:05", HostDevice.findText(screen, "3:05"));
        assertEquals(null, HostDevice.findText(screen, "15:05"));

        setHourFormat("24");
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "15:05") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows 15:05", HostDevice.findText(screen, "15:05"));
    }

    /** The user sets the device's hour format; the system's settings tell whoever watches the setting. */
    private void setHourFormat(String hours) {
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, hours);
        context.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null);
    }
}
