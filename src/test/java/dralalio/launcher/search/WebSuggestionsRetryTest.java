package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.openSearch;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostWebSuggestions;
import dralalio.launcher.R;
import suggestions.SuggestionsServer;

/** The search page's row for suggestions that could not be fetched: a tap asks the engine again once online. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSuggestionsRetryTest {

    @Test
    public void aTapOnTheFailedFetchsRowAsksAgainWhenTheDeviceIsBackOnline() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostWebSuggestions.start(context).close();
        View screen = openSearch();
        searchField(screen).setText("mar");
        String failed = context.getString(R.string.web_suggestions_data_saver_enabled_less_results);
        idleUntilShown(screen, failed);

        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            clickableRow(HostDevice.findText(screen, failed)).performClick();
            HostDevice.idleUntil(() -> false, 800);
            assertTrue(server.requests().toString(), server.requests().isEmpty());

            shadowOf(connectivity).setActiveNetworkInfo(online);
            Network network = connectivity.getActiveNetwork();
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(network, internet);
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
                callback.onAvailable(network);
            }
            idleUntilShown(screen, "marathon results", "market hours");
            assertEquals(Collections.singletonList("/complete/search?client=firefox&q=mar"), server.requests());
        }
    }
}
