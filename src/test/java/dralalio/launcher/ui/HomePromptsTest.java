package dralalio.launcher.ui;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import app.launcher.RemoteConfig;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;

/**
 * The prompts of the home page: the onboarding tip of a fresh install until its button is tapped, and the update tip
 * that the start shows when the Play Store installed the launcher and its update service has an update a month old.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePromptsTest {
    private static final String ONBOARDING_FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";

    @Test
    public void aFreshInstallShowsTheOnboardingTipUntilItsButtonIsTapped() throws Exception {
        String tip = RuntimeEnvironment.getApplication().getString(R.string.onboarding_bundle);
        View home = homeShowing(tip);

        clickableRow(HostDevice.findText(home, tip)).performClick();

        HostDevice.idleUntil(() -> HostDevice.findText(home, tip) == null, 5000);
        assertNull(HostDevice.texts(home) + " has no tip now", HostDevice.findText(home, tip));
        assertEquals(64L, preferences().getLong(ONBOARDING_FLAGS, 0L) & 64L);
        View homeAgain = settledHomeScreen();
        assertNull(HostDevice.texts(homeAgain).toString(), HostDevice.findText(homeAgain, tip));
    }

    @Test
    public void anUpdateAMonthOldFromThePlayStoreShowsTheUpdateTipAfterARestart() throws Exception {
        allowUpdateTip();
        HostPlayStore.reportUpdate(RuntimeEnvironment.getApplication(), 30);

        restart();

        View home = homeShowing(RuntimeEnvironment.getApplication().getString(R.string.launcher_update_available));
        String tip = RuntimeEnvironment.getApplication().getString(R.string.onboarding_bundle);
        assertNotNull(HostDevice.texts(home) + " shows " + tip + " too", HostDevice.findText(home, tip));
    }

    @Test
    public void anUpdateTenDaysOldOrAnUpdateTipOnceDismissedShowsNone() throws Exception {
        String updateTip = RuntimeEnvironment.getApplication().getString(R.string.launcher_update_available);
        allowUpdateTip();
        HostPlayStore.reportUpdate(RuntimeEnvironment.getApplication(), 10);
        restart();
        View home = settledHomeScreen();
        assertNull(HostDevice.texts(home).toString(), HostDevice.findText(home, updateTip));

        preferences().edit().putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1201).apply();
        HostPlayStore.reportUpdate(RuntimeEnvironment.getApplication(), 30);
        restart();
        View homeAgain = settledHomeScreen();
        assertNull(HostDevice.texts(homeAgain).toString(), HostDevice.findText(homeAgain, updateTip));
    }

    private static void allowUpdateTip() {
        RemoteConfig config = (RemoteConfig) KoinHolder.current().registry.rootScope.get(null,
                ClassKey.of(RemoteConfig.class), null);
        config.update(Map.of("allow_showing_update_tip", true));
    }

    /** The app starts again (its process is new to Android; its graph and stores stay). */
    private static void restart() {
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static View homeShowing(String text) throws InterruptedException {
        View home = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(home, text) != null, 5000);
        assertNotNull(HostDevice.texts(home) + " shows " + text, HostDevice.findText(home, text));
        return home;
    }

    /** A new home screen, once the start's work has had its time. */
    private static View settledHomeScreen() throws InterruptedException {
        View home = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        long until = System.currentTimeMillis() + 1000;
        HostDevice.idleUntil(() -> System.currentTimeMillis() > until, 2000);
        return home;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
