package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/**
 * The weather row of the home widget settings opens the weather settings dialog, whose switch turns the weather on
 * (and asks for its location) and off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.launcher")
public class WeatherSettingsDialogTest {
    private static final String WEATHER_ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";

    @Test
    public void aProUserTurnsTheWeatherOnAndOffInTheWeatherDialog() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        HostPlayStore.makePro();
        View screen = AgendaSheetTest.openHome();
        assertFalse(preferences.getBoolean(WEATHER_ENABLED, false));

        View settings = HostDevice.dialogAfter(() -> screen.findViewById(R.id.clock).performLongClick());
        TextView weatherRow = HostDevice.rowNamed(settings, context.getString(R.string.pref_weather));
        assertNotNull(HostDevice.texts(settings) + " has the weather row", weatherRow);
        View weather = HostDevice.dialogAfter(weatherRow::performClick);
        Dialog weatherDialog = ShadowDialog.getLatestDialog();
        String poweredBy = context.getString(R.string.powered_by_company, context.getString(R.string.open_weather));
        assertTrue(HostDevice.texts(weather) + " tells where the weather comes from",
                HostDevice.texts(weather).stream().anyMatch(text -> text.contains(poweredBy)));

        TextView weatherSwitch = HostDevice.findText(weather, "\u2610 " + context.getString(R.string.pref_weather));
        assertNotNull(HostDevice.texts(weather) + " has the weather switch, off", weatherSwitch);
        View locationPrompt = HostDevice.dialogAfter(weatherSwitch::performClick);
        assertTrue(preferences.getBoolean(WEATHER_ENABLED, false));
        String automatic = context.getString(R.string.weather_location_automatic);
        assertTrue(HostDevice.texts(locationPrompt) + " asks how the weather's location is found",
                HostDevice.texts(locationPrompt).stream().anyMatch(text -> text.contains(automatic)));

        TextView switchOn = HostDevice.findText(weatherDialog.getWindow().getDecorView(),
                "\u2611 " + context.getString(R.string.pref_weather));
        assertNotNull(switchOn);
        switchOn.performClick();
        HostDevice.idleUntil(() -> !preferences.getBoolean(WEATHER_ENABLED, true), 3000);
        assertFalse(preferences.getBoolean(WEATHER_ENABLED, true));
    }
}
