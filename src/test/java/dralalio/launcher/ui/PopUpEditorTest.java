package dralalio.launcher.ui;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;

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
import dralalio.launcher.savesystem.Database;

/** A long press on a pinned shortcut found by the search opens its options: they offer to edit its pop-up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopUpEditorTest {

    @Test
    public void aPinnedShortcutsOptionsOfferToEditItsPopUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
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
        idleUntilShown(sheet, context.getString(R.string.app_options_edit_pop_up),
                context.getString(R.string.app_options_edit_icon_or_name));
    }

    @SuppressWarnings("unchecked")
    private static <T> T graph(Class<T> type) {
        return (T) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}
