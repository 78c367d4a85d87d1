package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.launcher.ClassKey;
import app.launcher.ItemStore;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/** Starting an app from its row in the app list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {

    @Test
    public void anAppThatCanNoLongerStartSaysItIsNotAvailable() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded("org.example.maps");
        ItemStore store = (ItemStore) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(ItemStore.class),
                null);
        HostDevice.idleUntil(() -> !store.getSlotItems().isEmpty(), 5000);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);

        View row = (View) HostDevice.findText(screen, "Maps").getParent();
        shadowOf(context.getPackageManager()).removePackage("org.example.maps");
        shadowOf(context).checkActivities(true);
        row.performClick();
        HostDevice.idleUntil(() -> ShadowToast.getLatestToast() != null, 2000);

        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals(context.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
    }
}
