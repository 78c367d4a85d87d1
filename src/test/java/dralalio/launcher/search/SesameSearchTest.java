package dralalio.launcher.search;

import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.RecyclerHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.settings.SettingsScreensTest;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/** Sesame's results on the search page: listed while Sesame is installed and its integration is on (a Pro feature). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameSearchTest {
    private static final Uri DIRECTIONS_HOME = Uri.parse("geo:0,0?q=home");

    @Test
    public void withSesameInstalledAndTheIntegrationOnItsShortcutsShowAndATapStartsOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameThatKnowsMaps(context);
        turnOnIntegration(true);
        makePro();
        View screen = searchFor("dir");
        idleUntilShown(screen, "Directions home", context.getString(R.string.search_web));
        // Sesame's own query suggestions are not listed, only its shortcuts.
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("directions to work"));

        clickableRow(HostDevice.findText(screen, "Directions home")).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(DIRECTIONS_HOME, started.getData());
        assertNotNull(started.getParcelableExtra(SesameFrontend.EXTRA_PACKAGE_AUTH));
    }

    @Test
    public void withTheIntegrationOffNoSesameResultsShow() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameThatKnowsMaps(context);
        makePro();
        assertNoSesameResults(context);
    }

    @Test
    public void withoutProNoSesameResultsShow() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameThatKnowsMaps(context);
        turnOnIntegration(true);
        assertNoSesameResults(context);
    }

    @Test
    public void withoutSesameNothingOfItShows() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        turnOnIntegration(true);
        makePro();
        assertNoSesameResults(context);
    }

    @Test
    public void theFeaturesSesameSwitchTurnsTheIntegrationOnForAProUserOnly() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        installSesameThatKnowsMaps(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(home.getWindow().getDecorView(), "Maps") != null, 5000);
        assertTrue(home.largeFab.performLongClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SettingsScreensTest.row(settings, context.getString(R.string.pref_category_features)).performClick();

        tapSesameSwitch(settings);
        assertFalse(preferences.getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));

        makePro();
        tapSesameSwitch(settings);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));

        home.largeFab.performClick();
        View screen = home.getWindow().getDecorView();
        searchField(screen).setText("dir");
        idleUntilShown(screen, "Directions home");
    }

    /** Opens the app integrations dialog of the features page and taps its Sesame switch. */
    private static void tapSesameSwitch(SettingsActivity settings) throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        SettingsScreensTest.row(settings, context.getString(R.string.pref_app_integrations)).performClick();
        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sesame = findTextContaining(dialog.getWindow().getDecorView(),
                context.getString(R.string.pref_sesame_integration));
        assertNotNull(HostDevice.texts(dialog.getWindow().getDecorView()).toString(), sesame);
        clickableRow(sesame).performClick();
        HostDevice.idleUntil(() -> false, 200);
        dialog.dismiss();
        HostDevice.idleUntil(() -> false, 100);
    }

    /** The visible text view under the root whose text holds the text (a dialog row shows its state and summary too). */
    private static TextView findTextContaining(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextContaining(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertNoSesameResults(Application context) throws InterruptedException {
        View screen = searchFor("dir");
        idleUntilShown(screen, context.getString(R.string.search_web));
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Directions home"));
    }

    private static void installSesameThatKnowsMaps(Application context) throws Exception {
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        HostSesame sesame = HostSesame.install(context);
        sesame.addShortcut("deep_link", "Directions home", maps, new Intent(Intent.ACTION_VIEW, DIRECTIONS_HOME));
        sesame.addShortcut("suggestion", "directions to work", maps,
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=work")));
    }

    static void turnOnIntegration(boolean on) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", on).commit();
    }


    static View searchFor(String query) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);
        activity.largeFab.performClick();
        searchField(screen).setText(query);
        return screen;
    }
}
