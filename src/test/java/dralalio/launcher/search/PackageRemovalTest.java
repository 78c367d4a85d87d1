package dralalio.launcher.search;

import static dralalio.launcher.search.SesameRecentAppsTest.storeApps;
import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.search.SesameSearchTest.searchFor;
import static dralalio.launcher.search.SesameSearchTest.turnOnIntegration;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * A package the system removes leaves the launcher's apps (its rows, the item store, the search); Sesame's removal
 * turns its search integration off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackageRemovalTest {
    @Test
    public void anUninstalledAppLeavesTheSearchAndSesamesRecentApps() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        storeApps(maps, mail);
        HostSesame sesame = HostSesame.install(context);
        sesame.addRecentApp("Mail", mail);
        sesame.addRecentApp("Maps", maps);
        turnOnIntegration(true);
        makePro();

        HostDevice.uninstallApp(context, "org.example.mail");
        ItemStore store = (ItemStore) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(ItemStore.class),
                null);
        HostDevice.idleUntil(() -> store.getSlotItems().size() == 1, 5000);

        View screen = searchFor("");
        idleUntilShown(screen, "Maps");
        HostDevice.idleUntil(() -> false, 300);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains("Mail"));
        View typed = searchFor("ma");
        idleUntilShown(typed, "Maps");
        assertFalse(HostDevice.texts(typed).toString(), HostDevice.texts(typed).contains("Mail"));
    }

    @Test
    public void sesameRemovedTurnsItsIntegrationOff() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        HostSesame.install(context);
        storeApps(maps, new ComponentName(SesameFrontend.SESAME_PACKAGE, SesameFrontend.SESAME_PACKAGE + ".MainActivity"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", true).commit();
        turnOnIntegration(true);
        makePro();
        View home = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(home, "Maps") != null, 5000);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));

        HostDevice.uninstallApp(context, SesameFrontend.SESAME_PACKAGE);

        HostDevice.idleUntil(() -> !preferences.getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", true), 5000);
        assertFalse(preferences.getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", true));
    }
}
