package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.AdaptiveIconShapePrefs;
import app.launcher.ClassKey;
import app.launcher.InstallStateStore;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.core.LauncherApplication;

/** The settings of an install updated from an older version are migrated when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMigrationTest {
    private static final String KEY = "dralalio.launcher.key.";
    private static final long WELLBEING_PROMPT = 2048L;

    private LauncherApplication app;
    private SharedPreferences prefs;

    @Before
    public void storeAnOlderInstallsSettings() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit()
                .putBoolean(KEY + "ONBOARDING_DONE", true)
                .putBoolean(KEY + "N_SHORTCUTS_INITIALIZED", true)
                .putBoolean(KEY + "LIMIT_MOST_USED_APPS", true)
                .putInt(KEY + "ICON_SHAPE", 2)
                .commit();
        prefs.edit().putString(KEY + "ADAPTIVE_ICON_SHAPE_PATH", "M0,0 L100,0 L100,100 L0,100 Z").commit();
    }

    @Test
    public void aNewInstallStoresTheAppsVersion() {
        assertEquals(1201, prefs.getInt(KEY + "VERSION_NAME", 0));
    }

    @Test
    public void anInstallOfAnOldVersionRunsEveryMigration() throws Exception {
        startUpdatedFrom(700);

        assertFalse(prefs.getBoolean(KEY + "N_SHORTCUTS_INITIALIZED", true));
        assertEquals(graph(AdaptiveIconShapePrefs.class).shapePathFor(2), prefs.getString(KEY + "ADAPTIVE_ICON_SHAPE_PATH", null));
        assertFalse(prefs.contains(KEY + "LIMIT_MOST_USED_APPS"));
        assertFalse(prefs.getBoolean(KEY + "SHOW_MOST_USED_APPS", true));
        assertEquals(WELLBEING_PROMPT, prefs.getLong(KEY + "ONBOARDING_FLAGS", 0L) & WELLBEING_PROMPT);
        assertTrue(graph(InstallStateStore.class).isExistingInstall());
        assertFalse(prefs.getBoolean(KEY + "NOTIFICATION_REBIND_PROMPTED", true));
    }

    @Test
    public void onlyTheMigrationsOfLaterVersionsRun() throws Exception {
        startUpdatedFrom(950);

        assertTrue(prefs.getBoolean(KEY + "N_SHORTCUTS_INITIALIZED", false));
        assertEquals("M0,0 L100,0 L100,100 L0,100 Z", prefs.getString(KEY + "ADAPTIVE_ICON_SHAPE_PATH", null));
        assertFalse(prefs.contains(KEY + "LIMIT_MOST_USED_APPS"));
        assertEquals(WELLBEING_PROMPT, prefs.getLong(KEY + "ONBOARDING_FLAGS", 0L) & WELLBEING_PROMPT);
    }

    @Test
    public void theFirstRunIsNotAnExistingInstall() throws Exception {
        prefs.edit().putBoolean(KEY + "ONBOARDING_DONE", false).commit();

        startUpdatedFrom(1100);

        assertFalse(graph(InstallStateStore.class).isExistingInstall());
    }

    /**
     * The older version's process ends with its settings stored, and the updated app starts on them; waits until the
     * start's check of the preferences is done (its last edit).
     */
    private void startUpdatedFrom(int version) throws InterruptedException {
        app.onTerminate();
        prefs.edit().putInt(KEY + "VERSION_NAME", version).commit();
        app.onCreate();
        HostDevice.idleUntil(() -> prefs.contains(KEY + "NOTIFICATION_REBIND_PROMPTED"), 5000);
        assertEquals(1201, prefs.getInt(KEY + "VERSION_NAME", 0));
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
