package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import app.launcher.LauncherDataSnapshot;
import common.AppListRepository;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/**
 * "Add to favorites" in an app's options opens the favorites editor with the app picked; its "select more shortcuts"
 * lists the stored shortcuts that are not picked, under their app; what is unpicked there leaves the favorites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesEditorTest {

    @Test
    public void addingAFavoriteOpensTheEditorWhoseShortcutPickerListsTheStoredShortcuts() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        HostLauncherApps.publishShortcut(context, mail, "compose", "Compose email",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        Database database = (Database) graph(Database.class);
        database.getWritableDatabase().execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id,"
                + " launch_intents, label, normalized_label, flags, type, usage)"
                + " VALUES (7, 'org.example.mail', 0, 'compose', '', 'Compose email', 'compose email', 2, 0, 0)");
        ItemStore store = (ItemStore) graph(ItemStore.class);
        store.load(new LauncherDataSnapshot(database));
        HostDevice.idleUntil(() -> !store.getItemsMatching(new app.launcher.LauncherHost("org.example.mail",
                android.os.Process.myUserHandle())).isEmpty(), 5000);

        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View screen = activity.getWindow().getDecorView();
        idleUntilShown(screen, "Mail");
        clickableRow(HostDevice.findText(screen, "Mail")).performLongClick();
        View sheet = activity.findViewById(R.id.popup_container);
        String addFavorite = context.getString(R.string.app_options_favorites_add);
        idleUntilShown(sheet, addFavorite);
        clickableRow(HostDevice.findText(sheet, addFavorite)).performClick();

        String selectMore = context.getString(R.string.app_options_select_more_shortcuts);
        idleUntilShown(screen, "Mail", selectMore);
        View dialog = HostDevice.dialogAfter(() -> clickableRow(HostDevice.findText(screen, selectMore)).performClick());
        idleUntilShown(dialog, "Mail", "Compose email");

        // Unpicking Mail in the editor and leaving it takes Mail out of the home page's favorites.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        clickableRow(HostDevice.findText(screen, "Mail")).performClick();
        activity.onBackPressed();
        AppListRepository apps = (AppListRepository) graph(AppListRepository.class);
        HostDevice.idleUntil(() -> apps.favoriteKeys().isEmpty(), 2000);
        assertEquals("[]", apps.favoriteKeys().toString());
    }

    private static Object graph(Class<?> type) {
        return KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}
