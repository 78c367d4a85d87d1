package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import app.launcher.LauncherDataSnapshot;
import app.launcher.PageType;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/** A stored shortcut started from the search is the search's last result, and starts again from that row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutLaunchTest {

    @Test
    public void aPinnedShortcutStartedFromTheSearchShowsAsItsLastResult() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        View screen = searchForPinnedShortcut().getWindow().getDecorView();
        WebSuggestionsTest.clickableRow(HostDevice.findText(screen, "Compose email")).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(context).getNextStartedActivity().getAction());
        HostDevice.idleUntil(() -> false, 300);

        String lastResult = context.getString(R.string.search_last_result);
        searchField(screen).setText("");
        idleUntilShown(screen, lastResult);
        List<String> texts = HostDevice.texts(screen);
        assertEquals(texts.toString(), "Compose email", texts.get(texts.indexOf(lastResult) - 1));
        WebSuggestionsTest.clickableRow(HostDevice.findText(screen, lastResult)).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(context).getNextStartedActivity().getAction());
    }

    /** Mail's pinned shortcut "Compose email" (a stored Shortcut row), found by the search for "compose". */
    static HomeActivity searchForPinnedShortcut() throws Exception {
        return searchForShortcut(startWithPinnedShortcut().get());
    }

    /** Opens the search of the home screen and searches for "compose". */
    public static HomeActivity searchForShortcut(HomeActivity activity) throws Exception {
        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);
        View screen = activity.getWindow().getDecorView();
        searchField(screen).setText("compose");
        idleUntilShown(screen, "Compose email");
        return activity;
    }

    /** The home screen, with Mail installed and its shortcut "Compose email" pinned (a stored Shortcut row). */
    static ActivityController<HomeActivity> startWithPinnedShortcut() throws Exception {
        publishShortcut();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        pinShortcut();
        return controller;
    }

    /** Installs Mail, which publishes its shortcut "Compose email". */
    public static void publishShortcut() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }

    /** Pins Mail's shortcut "Compose email" (a stored Shortcut row, which the item store loads). */
    public static void pinShortcut() {
        Database database = graph(Database.class);
        database.getWritableDatabase().execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id,"
                + " launch_intents, label, normalized_label, flags, type, usage)"
                + " VALUES (7, 'org.example.mail', 0, 'compose', '', 'Compose email', 'compose email', 2, 0, 0)");
        graph(ItemStore.class).load(new LauncherDataSnapshot(database));
    }

    @SuppressWarnings("unchecked")
    static <T> T graph(Class<T> type) {
        return (T) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}
