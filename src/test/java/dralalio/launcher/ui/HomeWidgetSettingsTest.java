package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * A long press on the home page's clock opens the home widget settings; their clock row opens the clock settings,
 * whose switch shows or hides the clock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class HomeWidgetSettingsTest {
    private Application context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Test
    public void theClockSwitchOfTheClockSettingsHidesTheClock() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> false, 300);
        TextView clock = screen.findViewById(R.id.clock);
        assertEquals(View.VISIBLE, clock.getVisibility());

        View settings = HostDevice.dialogAfter(clock::performLongClick);
        for (int row : new int[]{R.string.pref_weather, R.string.pref_home_widget_calendar, R.string.pref_clock,
                R.string.pref_media_player, R.string.pref_show_battery, R.string.pref_title}) {
            assertNotNull(HostDevice.texts(settings) + " lists " + context.getString(row), row(settings, row));
        }

        View clockSettings = HostDevice.dialogAfter(row(settings, R.string.pref_clock)::performClick);
        assertNotNull(HostDevice.texts(clockSettings) + " lists the clock style",
                row(clockSettings, R.string.clock_style_dialog_title));
        row(clockSettings, R.string.pref_show_clock).performClick();

        assertFalse(preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true));
        HostDevice.idleUntil(() -> screen.findViewById(R.id.clock).getVisibility() != View.VISIBLE, 5000);
        assertEquals(View.GONE, screen.findViewById(R.id.clock).getVisibility());
    }

    @Test
    public void aFreeUserIsOfferedProThereWhichOpensThePurchaseScreenAndAProUserIsNot() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> false, 300);
        TextView clock = home.getWindow().getDecorView().findViewById(R.id.clock);
        String pro = context.getString(R.string.niagara_pro);
        String unlock = context.getString(R.string.purchase_pro_unlock_feature);

        View free = HostDevice.dialogAfter(clock::performLongClick);
        TextView offer = HostDevice.rowNamed(free, pro) != null ? HostDevice.rowNamed(free, pro) : HostDevice.rowNamed(free, unlock);
        assertNotNull(HostDevice.texts(free) + " offers Pro", offer);
        offer.performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());

        HostPlayStore.makePro();
        View paid = HostDevice.dialogAfter(clock::performLongClick);
        assertNull(HostDevice.rowNamed(paid, pro));
        assertNull(HostDevice.rowNamed(paid, unlock));
    }

    private TextView row(View content, int label) {
        return HostDevice.rowNamed(content, context.getString(label));
    }
}
