package dralalio.launcher.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.launcher.ClassKey;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostIconPack;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/** Custom icons: an app's icon picked in its options is kept, shown in the lists and uploaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomIconTest {
    private static final int PACK_GREEN = 0xff00c853;

    private Application context;
    private BackendServer server;
    private HomeActivity home;
    private View screen;

    @Before
    public void installCameraMapsAndAnIconPack() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = HostBackend.start(context);
        HostBackend.setDeviceId(context, "ana-phone");
        ComponentName camera = HostDevice.installApp(context, "org.example.camera", "Camera");
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(camera.toString(), String.format("#%08x", PACK_GREEN)));
        openAppList();
    }

    private void openAppList() throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null
                && HostDevice.findText(screen, "Camera") != null, 5000);
    }

    @After
    public void stop() {
        WorkManager.getInstance(context).cancelAllWork();
        WorkManagerTestInitHelper.closeWorkDatabase();
        server.close();
    }

    @Test
    public void aPackIconPickedForAnAppIsShownUploadedAndResetToItsOwn() throws Exception {
        int cameraBefore = IconPackTest.iconColour(screen, "Camera");
        int mapsBefore = IconPackTest.iconColour(screen, "Maps");
        View dialog = openIconDialog("Camera");
        List<String> rows = HostDevice.texts(dialog);
        assertTrue(rows.indexOf(context.getString(R.string.installed_icon_packs)) < rows.indexOf("Icons"));
        assertTrue(rows.contains(context.getString(R.string.anycons)));

        HostDevice.rowNamed(dialog, "Icons").performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Camera") == PACK_GREEN, 5000);

        assertEquals(PACK_GREEN, IconPackTest.iconColour(screen, "Camera"));
        assertEquals(mapsBefore, IconPackTest.iconColour(screen, "Maps"));
        assertEquals(List.of("org.example.camera org.example.icons 0"), customIconRows());
        List<WorkInfo> uploads = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
        assertEquals(1, uploads.size());
        assertEquals(WorkInfo.State.ENQUEUED, uploads.get(0).getState());

        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(uploads.get(0).getId());
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(uploads.get(0).getId());
        HostDevice.idleUntil(() -> !server.customIcons().isEmpty(), 5000);
        List<Map<String, Object>> uploaded = server.customIcons();
        assertEquals(1, uploaded.size());
        assertEquals("org.example.camera", uploaded.get(0).get("packageName"));
        assertEquals("org.example.icons", uploaded.get(0).get("sourceIppn"));
        assertEquals("icon_0", uploaded.get(0).get("iconResourceName"));
        HostDevice.idleUntil(() -> customIconRows().equals(List.of("org.example.camera org.example.icons 2")), 5000);
        assertEquals(List.of("org.example.camera org.example.icons 2"), customIconRows());

        dialog = openIconDialog("Camera");
        HostDevice.rowNamed(dialog, context.getString(R.string.edit_reset_icon)).performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Camera") == cameraBefore, 5000);

        assertEquals(cameraBefore, IconPackTest.iconColour(screen, "Camera"));
        assertTrue(customIconRows().isEmpty());
    }

    @Test
    public void aPackWithoutAnIconForTheAppLeavesItAsItIs() throws Exception {
        int mapsBefore = IconPackTest.iconColour(screen, "Maps");
        View dialog = openIconDialog("Maps");
        // Maps has no custom icon to reset
        assertNull(HostDevice.rowNamed(dialog, context.getString(R.string.edit_reset_icon)));

        HostDevice.rowNamed(dialog, "Icons").performClick();
        String notFound = context.getString(R.string.error_icon_not_found, "Icons");
        HostDevice.idleUntil(() -> notFound.equals(ShadowToast.getTextOfLatestToast()), 5000);

        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
        assertTrue(customIconRows().isEmpty());
        assertEquals(mapsBefore, IconPackTest.iconColour(screen, "Maps"));
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get().isEmpty());
    }

    @Test
    public void theDefaultRowGivesAnAppItsOwnIconUnderTheAppliedPack() throws Exception {
        int cameraBefore = IconPackTest.iconColour(screen, "Camera");
        HostPlayStore.makePro();
        IconPackTest.applyFromThePack("org.example.icons");
        openAppList();
        assertEquals(PACK_GREEN, IconPackTest.iconColour(screen, "Camera"));

        HostDevice.rowNamed(openIconDialog("Camera"), context.getString(R.string.option_default)).performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Camera") == cameraBefore, 5000);

        assertEquals(cameraBefore, IconPackTest.iconColour(screen, "Camera"));
        assertEquals(List.of("org.example.camera  0"), customIconRows());
    }

    /** Long-presses the app in the app list and taps the icon at the top of its options: the app's icon dialog. */
    private View openIconDialog(String app) throws InterruptedException {
        TextView label = HostDevice.findText(home.appListController.recyclerView, app);
        ((View) label.getParent()).performLongClick();
        String appInfo = context.getString(R.string.app_options_info);
        HostDevice.idleUntil(() -> HostDevice.findText(home.findViewById(R.id.popup_container), appInfo) != null, 2000);
        ImageView icon = home.findViewById(R.id.popup_container).findViewById(R.id.small_image_view);
        assertNotNull(icon);
        View dialog = HostDevice.dialogAfter(icon::performClick);
        assertNotNull(HostDevice.findText(dialog, context.getString(R.string.change_app_icon, app)));
        return dialog;
    }

    /** The CustomIcon table's rows: the app, the pack the icon is from, the flags. */
    private static List<String> customIconRows() {
        Database database = (Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class), null);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT App.package_name, source_ippn, CustomIcon.flags & 2 FROM CustomIcon"
                + " LEFT JOIN App ON App.id = CustomIcon.item_id", new Object[0])) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2));
            }
        }
        return rows;
    }
}
