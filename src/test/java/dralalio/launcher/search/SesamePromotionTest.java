package dralalio.launcher.search;

import static dralalio.launcher.search.SesameRecentAppsTest.storeApps;
import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.search.SesameSearchTest.searchFor;
import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ActiveState;
import app.launcher.ClassKey;
import app.launcher.SettingsToggleAction;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Sesame's promotion on the home page: shown while Sesame is installed and its search integration is off; its tap
 * turns the integration on, after which the search asks Sesame; dismissed, it shows no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesamePromotionTest {
    @Test
    public void thePromotionsTapTurnsTheIntegrationOnAndTheSearchThenListsSesamesRecentApps() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        storeApps(maps, mail);
        HostSesame sesame = HostSesame.install(context);
        sesame.addRecentApp("Maps", maps);
        sesame.addRecentApp("Mail", mail);
        makePro();
        View home = homeShowingPromotion();
        String promotion = context.getString(R.string.pref_sesame_integration);

        clickableRow(HostDevice.findText(home, promotion)).performClick();

        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) == null, 5000);
        assertNull(HostDevice.texts(home) + " has no promotion now", HostDevice.findText(home, promotion));
        assertTrue(preferences().getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));
        View screen = searchFor("");
        idleUntilShown(screen, "Mail", "Maps");
        List<String> texts = HostDevice.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("Mail") < texts.indexOf("Maps"));
    }

    @Test
    public void aFreeUsersTapOpensThePurchaseScreenAndLeavesTheIntegrationOff() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostSesame.install(context);
        View home = homeShowingPromotion();
        String promotion = context.getString(R.string.pref_sesame_integration);

        clickableRow(HostDevice.findText(home, promotion)).performClick();

        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 5000);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(preferences().getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));
    }

    @Test
    public void dismissedThePromotionShowsNoMore() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostSesame.install(context);
        View home = homeShowingPromotion();
        String promotion = context.getString(R.string.pref_sesame_integration);

        ActiveState sesameState = (ActiveState) KoinHolder.current().registry.rootScope.get(null,
                ClassKey.of(ActiveState.class), null);
        SettingsToggleAction dismiss = new SettingsToggleAction(false, sesameState, null, 4);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dismiss.invokeSuspend(Unit.INSTANCE, continuation));

        assertTrue(preferences().getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false));
        assertFalse(preferences().getBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", false));
        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) == null, 5000);
        assertNull(HostDevice.texts(home) + " has no promotion now", HostDevice.findText(home, promotion));
        View homeAgain = homeScreen();
        HostDevice.idleUntil(() -> !HostDevice.texts(homeAgain).isEmpty(), 5000);
        assertNull(HostDevice.texts(homeAgain).toString(), HostDevice.findText(homeAgain, promotion));
    }

    @Test
    public void withoutSesameThereIsNoPromotion() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        View home = homeScreen();
        HostDevice.idleUntil(() -> HostDevice.findText(home, "Maps") != null, 5000);

        assertNull(HostDevice.texts(home).toString(),
                HostDevice.findText(home, context.getString(R.string.pref_sesame_integration)));
    }

    /** The home screen once Sesame's promotion shows on it. */
    private static View homeShowingPromotion() throws InterruptedException {
        View home = homeScreen();
        String promotion = RuntimeEnvironment.getApplication().getString(R.string.pref_sesame_integration);
        HostDevice.idleUntil(() -> HostDevice.findText(home, promotion) != null, 5000);
        assertNotNull(HostDevice.texts(home) + " shows " + promotion, HostDevice.findText(home, promotion));
        return home;
    }

    private static View homeScreen() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
