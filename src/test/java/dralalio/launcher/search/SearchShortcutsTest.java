package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.launcher.PageType;
import common.AppListRepository;
import common.ComponentKey;
import common.Injection;
import common.LaunchHistory;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;

/** The search page's app shortcuts (published through LauncherApps) and, with nothing typed, the apps used last. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchShortcutsTest {

    @Test
    public void aShortcutIsFoundByItsLabelAndStartedFromTheSearch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        HostLauncherApps.publishShortcut(context, mail, "inbox", "Inbox", new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://mail.example.org/inbox")));

        HomeActivity activity = openSearch();
        View screen = activity.getWindow().getDecorView();
        searchField(screen).setText("compo");
        idleUntilShown(screen, "Compose email", "Mail");
        assertFalse(HostDevice.texts(screen).contains("Inbox"));

        ((View) HostDevice.findText(screen, "Compose email").getParent().getParent()).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aShortcutTheAppDisabledSinceItWasListedShowsAnErrorAndLeavesTheSearch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        ShortcutInfo compose = HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        HomeActivity activity = openSearch();
        View screen = activity.getWindow().getDecorView();
        searchField(screen).setText("compose");
        idleUntilShown(screen, "Compose email");

        HostLauncherApps.disableShortcut(compose);
        ((View) HostDevice.findText(screen, "Compose email").getParent().getParent()).performClick();
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());

        searchField(screen).setText("compos");
        idleUntilShown(screen, "compos");
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).contains("Compose email"));
    }

    @Test
    public void aHiddenAppsShortcutsStayOutOfTheSearch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        HomeActivity activity = openSearch();
        View screen = activity.getWindow().getDecorView();
        AppListRepository apps = graph(AppListRepository.class);
        apps.setHidden(new ComponentKey(mail, android.os.Process.myUserHandle()), true);
        HostDevice.idleUntil(() -> apps.find(new ComponentKey(mail, android.os.Process.myUserHandle())) == null, 5000);

        searchField(screen).setText("compose");
        idleUntilShown(screen, "compose");
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Compose email"));
    }

    @Test
    public void withNothingTypedTheSearchListsTheAppsUsedLastLatestFirst() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostDevice.installApp(context, "org.example.mail", "Mail");
        HostDevice.installApp(context, "org.example.camera", "Camera");
        HomeActivity activity = openSearch();
        View screen = activity.getWindow().getDecorView();

        for (String app : new String[]{"Mail", "Maps"}) {
            searchField(screen).setText(app.toLowerCase());
            idleUntilShown(screen, app);
            ((View) HostDevice.findText(screen, app).getParent()).performClick();
            assertNotNull(shadowOf(context).getNextStartedActivity());
            if (activity.navigator().currentPage() != PageType.SEARCH) activity.largeFab.performClick();
        }
        searchField(screen).setText("");
        idleUntilShown(screen, "Maps", "Mail");
        List<String> texts = HostDevice.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("Maps") < texts.indexOf("Mail") && !texts.contains("Camera"));
    }

    @Test
    public void atMostFourRecentAppsAreListed() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String[] labels = {"Alpha", "Bravo", "Charlie", "Delta", "Echo"};
        List<ComponentName> installed = new java.util.ArrayList<>();
        for (String label : labels) {
            installed.add(HostDevice.installApp(context, "org.example." + label.toLowerCase(), label));
        }
        HomeActivity activity = openSearch();
        View screen = activity.getWindow().getDecorView();
        LaunchHistory history = graph(LaunchHistory.class);
        for (ComponentName app : installed) {
            history.recordLaunch(new ComponentKey(app, android.os.Process.myUserHandle()));
        }
        searchField(screen).setText("e");
        searchField(screen).setText("");
        idleUntilShown(screen, "Bravo", "Charlie", "Delta", "Echo");
        assertFalse(HostDevice.texts(screen).contains("Alpha"));
    }

    private static HomeActivity openSearch() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T> T graph(Class<T> type) {
        return (T) Injection.scopeOf(RuntimeEnvironment.getApplication())
                .get(null, Reflection.getOrCreateKotlinClass(type), null);
    }
}
