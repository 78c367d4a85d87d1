package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostWebSuggestions;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The features screen's search row: the search settings, contact search and the web suggestions engine chosen in them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchSettingsTest {
    private static final String CONTACT_SEARCH_KEY = "dralalio.launcher.key.ENABLE_CONTACT_SEARCH";

    @Test
    public void theSearchRowShowsTheSearchSettingsAndPicksTheSuggestionsEngine() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SettingsActivity settings = SettingsScreensTest.openSettingsFromFab(
                Robolectric.buildActivity(HomeActivity.class).setup().get());
        SettingsScreensTest.row(settings, context.getString(R.string.pref_category_features)).performClick();

        View search = HostDevice.dialogAfter(() -> {
            try {
                SettingsScreensTest.row(settings, context.getString(R.string.pref_category_search)).performClick();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull(HostDevice.rowNamed(search, context.getString(R.string.contact_search)));
        assertNotNull(HostDevice.rowNamed(search, context.getString(R.string.pref_search_gesture)));

        // Contact search: its dialog's switch turns the search on.
        View contacts = HostDevice.dialogAfter(() -> HostDevice.rowNamed(search,
                context.getString(R.string.contact_search)).performClick());
        HostDevice.findText(contacts, "\u2610 " + context.getString(R.string.contact_search)).performClick();
        HostDevice.idleUntil(() -> preferences.getBoolean(CONTACT_SEARCH_KEY, false), 3000);
        assertTrue(preferences.getBoolean(CONTACT_SEARCH_KEY, false));

        View engines = HostDevice.dialogAfter(() -> HostDevice.rowNamed(search,
                context.getString(R.string.web_search_suggestions)).performClick());
        assertNotNull(HostDevice.rowNamed(engines, context.getString(R.string.pref_google)));
        HostDevice.dialogAfter(() -> HostDevice.rowNamed(engines, context.getString(R.string.pref_duckduckgo)).performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> preferences.getInt(HostWebSuggestions.ENGINE_KEY, -1) == 1, 3000);
        assertEquals(1, preferences.getInt(HostWebSuggestions.ENGINE_KEY, -1));
    }
}
