package dralalio.launcher.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostWebSuggestions;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import suggestions.SuggestionsServer;

/** The search page's web suggestions: the selected engine's suggestions for the typed prefix, as rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSuggestionsTest {

    @Test
    public void typingAPrefixShowsTheEnginesSuggestionsAndATapOpensItsSearchPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        try (SuggestionsServer server = HostWebSuggestions.start(context)) {
            View screen = openSearch();
            String web = context.getString(R.string.search_web);
            searchField(screen).setText("mar");
            idleUntilShown(screen, web, "marathon results", "market hours");
            List<String> texts = HostDevice.texts(screen);
            assertFalse(texts.toString(), texts.contains("weather tomorrow"));
            // The suggestions follow the web search row.
            assertTrue(texts.toString(), texts.indexOf(web) < texts.indexOf("market hours"));

            clickableRow(HostDevice.findText(screen, "market hours")).performClick();
            HostDevice.idleUntil(() -> false, 100);
            Intent started = shadowOf(context).getNextStartedActivity();
            assertNotNull(started);
            // The first engine's search page for the suggestion, on the suggestions server's address.
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(server.address() + "search?q=market%20hours", started.getDataString());
        }
    }

    @Test
    public void withTheServiceGoneOnlyTheWebSearchRowShows() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostWebSuggestions.start(context).close();
        View screen = openSearch();
        String web = context.getString(R.string.search_web);
        searchField(screen).setText("ma");
        idleUntilShown(screen, "Maps", web);
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("maps"));
    }

    static View openSearch() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);
        activity.largeFab.performClick();
        return screen;
    }

    public static void idleUntilShown(View screen, String... texts) throws InterruptedException {
        HostDevice.idleUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return HostDevice.texts(screen).containsAll(Arrays.asList(texts));
        }, 5000);
        assertTrue(HostDevice.texts(screen) + " shows " + Arrays.toString(texts),
                HostDevice.texts(screen).containsAll(Arrays.asList(texts)));
    }

    /** The row that holds the text: its nearest ancestor that answers clicks. */
    public static View clickableRow(View text) {
        View view = text;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static EditText searchField(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = searchField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
