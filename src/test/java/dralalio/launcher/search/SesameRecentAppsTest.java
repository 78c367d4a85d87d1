package dralalio.launcher.search;

import static dralalio.launcher.search.SesameSearchTest.makePro;
import static dralalio.launcher.search.SesameSearchTest.searchFor;
import static dralalio.launcher.search.SesameSearchTest.turnOnIntegration;
import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import app.launcher.LauncherDataSnapshot;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.savesystem.Database;

/**
 * Sesame's recent apps on the search page while nothing is typed: the launcher's stored apps that Sesame lists as used
 * last, in Sesame's order, while its integration is active.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameRecentAppsTest {
    @Test
    public void withNothingTypedSesamesRecentAppsShowInItsOrderAndATapStartsOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        ComponentName camera = HostDevice.installApp(context, "org.example.camera", "Camera");
        storeApps(maps, mail, camera);
        HostSesame sesame = HostSesame.install(context);
        // an app Sesame knows that the launcher has no item of
        sesame.addRecentApp("Radio", new ComponentName("org.example.radio", "org.example.radio.Main"));
        sesame.addRecentApp("Maps", maps);
        sesame.addRecentApp("Mail", mail);
        turnOnIntegration(true);
        makePro();

        View screen = searchFor("");
        idleUntilShown(screen, "Mail", "Maps");
        List<String> texts = HostDevice.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("Mail") < texts.indexOf("Maps"));
        assertFalse(texts.toString(), texts.contains("Camera") || texts.contains("Radio"));

        clickableRow(HostDevice.findText(screen, "Mail")).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(mail, started.getComponent());
    }

    @Test
    public void aHiddenAppIsLeftOut() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        storeApps(maps, mail);
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope.get(null,
                ClassKey.of(AppListRepository.class), null);
        apps.setHidden(new ComponentKey(mail, android.os.Process.myUserHandle()), true);
        HostSesame sesame = HostSesame.install(context);
        sesame.addRecentApp("Maps", maps);
        sesame.addRecentApp("Mail", mail);
        turnOnIntegration(true);
        makePro();

        View screen = searchFor("");
        idleUntilShown(screen, "Maps");
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Mail"));
    }

    /**
     * The launcher's stored apps, numbered from 1 in the order given: their rows of the App table, and the item store
     * loaded from it, as the app list's sync leaves them (the sync is not in the build yet).
     */
    private static void storeApps(ComponentName... components) {
        Database database = (Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class),
                null);
        for (int i = 0; i < components.length; i++) {
            String label = components[i].getPackageName().substring("org.example.".length());
            database.getWritableDatabase().execSQL("INSERT INTO App (id, package_name, class_name, user, flags,"
                    + " icon_color, version_code, install_date, added_to_db_date, last_updated_date, label,"
                    + " normalized_label, categories, store_cat, usage) VALUES (?, ?, ?, 0, 0, 0, 1, 0, 0, 0, ?, ?, 0,"
                    + " 0, 0)", new Object[] {i + 1, components[i].getPackageName(), components[i].getClassName(),
                    label, label});
        }
        ItemStore store = (ItemStore) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(ItemStore.class),
                null);
        store.load(new LauncherDataSnapshot(database));
        store.invalidateCache();
    }
}
