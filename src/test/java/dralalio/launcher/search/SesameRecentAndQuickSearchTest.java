package dralalio.launcher.search;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.AccessibilityState;
import app.launcher.ClassKey;
import app.launcher.DockImpl;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/** Sesame's quick searches on the search page: the first three for the query while Sesame's integration is active. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameRecentAndQuickSearchTest {
    @Test
    public void aQueryShowsSesamesFirstThreeQuickSearchesAndATapStartsOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installSesameWithQuickSearches(context);
        turnOnIntegration();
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

    private static void turnOnIntegration() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", true).commit();
    }

    private static void makePro() {
        ((DockImpl) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(DockImpl.class), null))
                .setState(new AccessibilityState(true, Collections.emptyList()));
    }

    private static View searchFor(String query) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);
        activity.largeFab.performClick();
        searchField(screen).setText(query);
        return screen;
    }

    private static void idleUntilShown(View screen, String... texts) throws InterruptedException {
        HostDevice.idleUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return HostDevice.texts(screen).containsAll(Arrays.asList(texts));
        }, 5000);
        assertTrue(HostDevice.texts(screen) + " shows " + Arrays.toString(texts),
                HostDevice.texts(screen).containsAll(Arrays.asList(texts)));
    }

    /** The row that holds the text: its nearest ancestor that answers clicks. */
    private static View clickableRow(View text) {
        View view = text;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static EditText searchField(View view) {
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
