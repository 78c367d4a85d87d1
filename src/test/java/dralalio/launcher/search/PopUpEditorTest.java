package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import app.launcher.LauncherDataSnapshot;
import app.launcher.PageType;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.HostSesame;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * A long press on a pinned shortcut found by the search opens its options; "edit pop-up" opens the editor of its
 * pop-up, where Sesame (on, for a Pro user) offers to edit the app's Sesame shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopUpEditorTest {

    @Test
    public void aPinnedShortcutsOptionsOpenTheEditorOfItsPopUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        HostSesame.install(context);
        SesameSearchTest.turnOnIntegration(true);
        SesameSearchTest.makePro();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Database database = graph(Database.class);
        database.getWritableDatabase().execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id,"
                + " launch_intents, label, normalized_label, flags, type, usage)"
                + " VALUES (7, 'org.example.mail', 0, 'compose', '', 'Compose email', 'compose email', 2, 0, 0)");
        graph(ItemStore.class).load(new LauncherDataSnapshot(database));
        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);
        View screen = activity.getWindow().getDecorView();
        searchField(screen).setText("compose");
        idleUntilShown(screen, "Compose email");

        clickableRow(HostDevice.findText(screen, "Compose email")).performLongClick();
        View sheet = activity.findViewById(R.id.popup_container);
        String editPopUp = context.getString(R.string.app_options_edit_pop_up);
        idleUntilShown(sheet, editPopUp, context.getString(R.string.app_options_edit_icon_or_name));
        clickableRow(HostDevice.findText(sheet, editPopUp)).performClick();

        String editSesameShortcuts = context.getString(R.string.app_options_edit_sesame_shortcuts);
        idleUntilShown(screen, context.getString(R.string.pop_up_edit, "Compose email"), editSesameShortcuts);
        clickableRow(HostDevice.findText(screen, editSesameShortcuts)).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(SesameFrontend.createAppConfigIntent("org.example.mail").toUri(0), started.toUri(0));
    }

    @SuppressWarnings("unchecked")
    private static <T> T graph(Class<T> type) {
        return (T) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}
