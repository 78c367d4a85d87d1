package dralalio.launcher.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.BackendAddressKt;
import app.launcher.ClassKey;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.savesystem.Database;

/** The upload of the icons the user chose for apps, through the app's worker and the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class CustomIconUploadTest {
    private Application app;
    private BackendServer server;
    private Database database;

    @Before
    public void chooseAnIcon() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
        database = (Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class), null);
        // the launcher's row of an app, and the icon of an icon pack the user chose for it
        database.getWritableDatabase().execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color,"
                + " version_code, install_date, added_to_db_date, last_updated_date, label, normalized_label, categories,"
                + " store_cat, usage) VALUES (4242, 'org.mozilla.firefox', 'org.mozilla.firefox.App', 0, 0, 0, 1, 0, 0, 0,"
                + " 'Firefox', 'firefox', 0, 0, 0)");
        database.getWritableDatabase().execSQL("INSERT INTO CustomIcon (id, item_id, item_type, flags, source_ippn,"
                + " icon_package_name, icon_class_name, icon_resource_name, launcher_ippn, timestamp) VALUES (7, 4242, 0, 0,"
                + " 'com.example.iconpack', NULL, NULL, 'firefox_round', '', 1000)");
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void theChosenIconIsUploadedOnce() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runUpload());
        assertEquals(ListenableWorker.Result.success(), runUpload());

        List<Map<String, Object>> icons = server.customIcons();
        assertEquals(1, icons.size());
        assertEquals("org.mozilla.firefox", icons.get(0).get("packageName"));
        assertEquals("firefox_round", icons.get(0).get("iconResourceName"));
        assertEquals("ana-phone", icons.get(0).get("did"));
        assertEquals(2, uploadedFlag());
    }

    @Test
    public void withoutTheBackendTheUploadIsTriedAgainLater() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(BackendAddressKt.BACKEND_ADDRESS_KEY).commit();

        assertEquals(ListenableWorker.Result.retry(), runUpload());

        assertTrue(server.customIcons().isEmpty());
        assertEquals(0, uploadedFlag());
    }

    private ListenableWorker.Result runUpload() throws Exception {
        return TestListenableWorkerBuilder.from(app, CustomIconUploadWorker.class).build().startWork().get();
    }

    private int uploadedFlag() {
        try (android.database.Cursor cursor = database.query("SELECT flags & 2 FROM CustomIcon WHERE id = 7", new Object[0])) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
