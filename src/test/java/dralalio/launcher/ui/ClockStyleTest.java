package dralalio.launcher.ui;

import static dralalio.launcher.ui.AgendaSheetTest.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.launcher.ActionController;
import app.launcher.SettingActionListener;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;

/**
 * The clock's style, picked in the clock settings' style dialog (the action of their "Clock style" row), and the
 * clock's 12 or 24 hour format, which follows the device's setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class ClockStyleTest {
    private static final String CLOCK_STYLE = "dralalio.launcher.key.CLOCK_STYLE";

    private Application context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SystemClock.setCurrentTimeMillis(ClockItemTest.startAtNine() + AgendaSheetTest.minutes(5 * 60 + 5));
    }

    @Test
    public void aProUsersPickedStyleIsSavedAndTheClockShowsInItsFont() throws Exception {
        HostPlayStore.makePro();
        HomeActivity home = openHome();
        TextView clock = home.getWindow().getDecorView().findViewById(R.id.clock);
        Typeface pirata = ResourcesCompat.getFont(context, R.font.pirata_one_regular);
        assertNotSame(pirata, clock.getTypeface());

        pickStyle(home, context.getString(R.string.pirata_one_regular));
        HostDevice.idleUntil(() -> preferences.getInt(CLOCK_STYLE, 0) == 2, 5000);
        assertEquals(2, preferences.getInt(CLOCK_STYLE, 0));

        HomeActivity again = openHome();
        TextView restyled = again.getWindow().getDecorView().findViewById(R.id.clock);
        assertSame(pirata, restyled.getTypeface());
    }

    @Test
    public void aFreeUserIsShownTheProPromptAndTheStyleStays() throws Exception {
        HomeActivity home = openHome();
        Dialog styles = pickStyle(home, context.getString(R.string.monoton_regular));

        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != styles, 3000);
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String title = context.getString(R.string.pro_feature_discovered);
        assertNotNull(HostDevice.texts(prompt) + " shows " + title, HostDevice.findText(prompt, title));
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(preferences.contains(CLOCK_STYLE));
    }

    @Test
    public void theClockShowsTheTimeInTheDevicesHourFormat() throws Exception {
        setHourFormat(true);
        View screen = openHome().getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "14:05") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows 14:05", HostDevice.findText(screen, "14:05"));

        setHourFormat(false);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "2:05") != null, 5000);
        assertNotNull(HostDevice.texts(screen) + " shows 2:05", HostDevice.findText(screen, "2:05"));
        assertEquals(null, HostDevice.findText(screen, "14:05"));
    }

    /** Opens the clock style dialog as the clock settings' style row does and taps the style named so. */
    private Dialog pickStyle(HomeActivity home, String styleName) throws InterruptedException {
        View content = HostDevice.dialogAfter(
                () -> new SettingActionListener(graph(ActionController.class), 4).invoke(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = context.getString(R.string.clock_style_dialog_title);
        assertNotNull(HostDevice.texts(content) + " shows " + title, HostDevice.findText(content, title));
        TextView style = HostDevice.findText(content, styleName);
        assertNotNull(HostDevice.texts(content) + " offers " + styleName, style);
        style.performClick();
        return dialog;
    }

    /** The device's 12/24 hour setting changes, and its observers hear of it as the settings provider tells them. */
    private void setHourFormat(boolean twentyFourHours) {
        ShadowSettings.set24HourTimeFormat(twentyFourHours);
        context.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null);
    }

    private HomeActivity openHome() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> false, 300);
        return activity;
    }
}
