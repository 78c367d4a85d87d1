package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AppHomeItem;
import app.launcher.HomeScreen;
import app.launcher.ItemStore;
import app.launcher.LauncherHost;
import common.AppListRepository;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * "Edit favorites" in an app's options opens the favorites editor, where the app is picked; its "select more shortcuts"
 * lists the stored shortcuts that are not picked, under their app; what is unpicked there leaves the favorites and
 * the home page's favorite rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesEditorTest {

    @Test
    public void addingAFavoriteOpensTheEditorWhoseShortcutPickerListsTheStoredShortcuts() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = ShortcutLaunchTest.startWithPinnedShortcut();
        HomeActivity activity = controller.get();
        ItemStore store = ShortcutLaunchTest.graph(ItemStore.class);
        HostDevice.idleUntil(() -> !store.getItemsMatching(new LauncherHost("org.example.mail",
                Process.myUserHandle())).isEmpty(), 5000);

        View screen = openTheEditorFromMailsOptions(controller);
        clickableRow(HostDevice.findText(screen, "Mail")).performClick();

        String selectMore = context.getString(R.string.app_options_select_more_shortcuts);
        idleUntilShown(screen, "Mail", selectMore);
        View dialog = HostDevice.dialogAfter(() -> clickableRow(HostDevice.findText(screen, selectMore)).performClick());
        idleUntilShown(dialog, "Mail", "Compose email");

        // Leaving the editor makes Mail a favorite of the home page; unpicked there again, it leaves both.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        HomeScreen home = ShortcutLaunchTest.graph(HomeScreen.class);
        HostDevice.idleUntil(() -> appRows(home).contains("FAVORITE:Mail"), 2000);
        assertTrue(appRows(home).toString(), appRows(home).contains("FAVORITE:Mail"));
        clickableRow(HostDevice.findText(openTheEditorFromMailsOptions(controller), "Mail")).performClick();
        activity.onBackPressed();
        AppListRepository apps = ShortcutLaunchTest.graph(AppListRepository.class);
        HostDevice.idleUntil(() -> apps.favoriteKeys().isEmpty() && !appRows(home).contains("FAVORITE:Mail"), 2000);
        assertEquals("[]", apps.favoriteKeys().toString());
        assertFalse(appRows(home).toString(), appRows(home).contains("FAVORITE:Mail"));
    }

    /** Opens the favorites editor through "Edit favorites" in Mail's options in the app list; the screen. */
    private static View openTheEditorFromMailsOptions(ActivityController<HomeActivity> controller) throws Exception {
        HomeActivity activity = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View screen = activity.getWindow().getDecorView();
        idleUntilShown(screen, "Mail");
        clickableRow(HostDevice.findText(screen, "Mail")).performLongClick();
        View sheet = activity.findViewById(R.id.popup_container);
        String editFavorites = activity.getString(R.string.app_options_edit_favorites);
        idleUntilShown(sheet, editFavorites);
        clickableRow(HostDevice.findText(sheet, editFavorites)).performClick();
        idleUntilShown(screen, "Mail");
        return screen;
    }

    /** The home page's app rows, as kind:label. */
    private static List<String> appRows(HomeScreen home) {
        List<String> rows = new ArrayList<>();
        for (Object item : home.items) {
            if (item instanceof AppHomeItem) rows.add(((AppHomeItem) item).kind + ":" + ((AppHomeItem) item).app.label);
        }
        return rows;
    }
}
