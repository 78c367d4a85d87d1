package dralalio.launcher.search;

import static dralalio.launcher.HostPlayStore.makePro;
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
import android.content.pm.LauncherApps;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;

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
        ComponentKey hidden = new ComponentKey(mail, android.os.Process.myUserHandle());
        apps.setHidden(hidden, true);
        HostDevice.idleUntil(() -> apps.find(hidden) == null, 5000);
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
     * Tells the launcher that the apps' packages were added (the host's part, as Android does after an install) and
     * waits until its item store holds them.
     */
    static void storeApps(ComponentName... components) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        for (ComponentName component : components) {
            shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded(component.getPackageName());
        }
        ItemStore store = (ItemStore) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(ItemStore.class),
                null);
        HostDevice.idleUntil(() -> store.getSlotItems().size() >= components.length, 5000);
    }
}
