package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.openSearch;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostWebSuggestions;
import dralalio.launcher.R;
import suggestions.SuggestionsServer;

/** The search page's web suggestions provider: its debounce, its hold while Data Saver is on, and the engines' pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSuggestionsProviderTest {

    @Test
    public void fastTypingAsksTheEngineOnceForTheLastText() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            View screen = openSearch();
            EditText field = searchField(screen);
            field.setText("w");
            idleUntilShown(screen, "weather tomorrow");
            int asked = server.requests().size();
            // Each text's own row shows (below the search field's text) before the next is typed: its suggestions wait.
            for (String typed : new String[]{"m", "ma", "mar"}) {
                field.setText(typed);
                HostDevice.idleUntil(() -> Collections.frequency(HostDevice.texts(screen), typed) > 1, 2000);
            }
            idleUntilShown(screen, "marathon results", "market hours");
            HostDevice.idleUntil(() -> false, 500);
            assertEquals(Collections.singletonList("/complete/search?client=firefox&q=mar"),
                    server.requests().subList(asked, server.requests().size()));
        }
    }

    @Test
    public void withDataSaverOnTheEngineIsNotAskedAndANoteSaysSo() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setDefaultNetworkActive(true);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            View screen = openSearch();
            searchField(screen).setText("mar");
            String note = context.getString(R.string.web_suggestions_data_saver_enabled_less_results);
            idleUntilShown(screen, context.getString(R.string.search_web), note);
            HostDevice.idleUntil(() -> false, 600);
            assertTrue(server.requests().toString(), server.requests().isEmpty());
            assertFalse(HostDevice.texts(screen).contains("market hours"));
        }
    }

    @Test
    public void theSecondEngineAsksItsOwnServiceAndAPickOpensItsSearchPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putInt(HostWebSuggestions.ENGINE_KEY, 1).commit();
            View screen = openSearch();
            searchField(screen).setText("mar");
            idleUntilShown(screen, "marathon results", "market hours");
            assertEquals(Collections.singletonList("/ac/?q=mar"), server.requests());

            clickableRow(HostDevice.findText(screen, "marathon results")).performClick();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(server.address() + "?q=marathon%20results", started.getDataString());
        }
    }

    @Test
    public void withoutAnEngineTheWebRowSearchesWithTheDevicesWebSearch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putInt(HostWebSuggestions.ENGINE_KEY, -1).commit();
            View screen = openSearch();
            searchField(screen).setText("mar");
            String web = context.getString(R.string.search_web);
            idleUntilShown(screen, web);

            clickableRow(HostDevice.findText(screen, web)).performClick();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(Intent.ACTION_WEB_SEARCH, started.getAction());
            assertEquals("mar", started.getStringExtra(SearchManager.QUERY));
            assertTrue(server.requests().toString(), server.requests().isEmpty());
        }
    }
}
