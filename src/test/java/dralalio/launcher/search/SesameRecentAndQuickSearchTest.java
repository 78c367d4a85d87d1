package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.search.SesameSearchTest.searchFor;
import static dralalio.launcher.search.SesameSearchTest.turnOnIntegration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/** Sesame's quick searches on the search page: the first three for the query while Sesame's integration is active. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameRecentAndQuickSearchTest {
    @Test
    public void aQueryShowsSesamesFirstThreeQuickSearchesAndATapStartsOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameWithQuickSearches(context);
        turnOnIntegration(true);
        makePro();
        View screen = searchFor("jazz");
        idleUntilShown(screen, "Maps: jazz", "Music: jazz", "Video: jazz");
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Books: jazz"));

        clickableRow(HostDevice.findText(screen, "Music: jazz")).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("music://search?q=jazz"), started.getData());
        assertNotNull(started.getParcelableExtra(SesameFrontend.EXTRA_PACKAGE_AUTH));
    }

    @Test
    public void withTheIntegrationOffNoQuickSearchShows() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameWithQuickSearches(context);
        makePro();
        View screen = searchFor("jazz");
        idleUntilShown(screen, context.getString(R.string.search_web));
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Maps: jazz"));
    }

    private static void installSesameWithQuickSearches(Application context) throws Exception {
        HostSesame sesame = HostSesame.install(context);
        List<String> apps = Arrays.asList("Maps", "Music", "Video", "Books");
        for (String app : apps) {
            String name = app.toLowerCase(java.util.Locale.ROOT);
            ComponentName component = HostDevice.installApp(context, "org.example." + name, app);
            sesame.addQuickSearch(app, component, name + "://search?q=");
        }
    }
}
