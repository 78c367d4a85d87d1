package dralalio.launcher.search;

import static dralalio.launcher.search.SesameRecentAppsTest.storeApps;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/** Sesame installed while the launcher runs brings its promotion to the home page; removed, it takes it away. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameReinstallTest {
    @Test
    public void thePromotionFollowsSesamesInstallsAndRemoval() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        View home = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        String promotion = context.getString(R.string.pref_sesame_integration);
        HostDevice.idleUntil(() -> HostDevice.findText(home, "Maps") != null, 5000);
        assertNull(HostDevice.texts(home).toString(), HostDevice.findText(home, promotion));

        installSesame(context);
        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) != null, 5000);
        assertNotNull(HostDevice.texts(home) + " shows " + promotion, HostDevice.findText(home, promotion));

        HostDevice.uninstallApp(context, SesameFrontend.SESAME_PACKAGE);
        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) == null, 5000);
        assertNull(HostDevice.texts(home) + " has no promotion now", HostDevice.findText(home, promotion));

        installSesame(context);
        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) != null, 5000);
        assertNotNull(HostDevice.texts(home) + " shows " + promotion + " again", HostDevice.findText(home, promotion));
    }

    private static void installSesame(Application context) throws Exception {
        HostSesame.install(context);
        storeApps(new ComponentName(SesameFrontend.SESAME_PACKAGE, SesameFrontend.SESAME_PACKAGE + ".MainActivity"));
    }
}
