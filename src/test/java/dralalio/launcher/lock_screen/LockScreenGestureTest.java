package dralalio.launcher.lock_screen;

import static dralalio.launcher.HostPlayStore.makePro;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.ComponentName;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The double tap on the home screen locks the screen through the launcher's accessibility service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenGestureTest {


    private static void turnOnLockScreenGesture() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).apply();
    }

    /** The user turned the service on in the system's accessibility settings. */
    private static void enableServiceInSystemSettings() {
        Application context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, LockScreenService.class).flattenToString());
    }

    private LockScreenService boundService;

    /** The system binds the enabled service and connects it. */
    private LockScreenService bindService() {
        enableServiceInSystemSettings();
        boundService = Robolectric.setupService(LockScreenService.class);
        boundService.onServiceConnected();
        return boundService;
    }

    /** The system unbinds the service at the end of each test. */
    @After
    public void unbindService() {
        if (boundService != null) {
            boundService.onDestroy();
        }
    }

    private static HomeActivity openHome() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostDevice.installApp(context, "org.example.camera", "Camera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);
        return home;
    }

    private static void doubleTap(View view) throws InterruptedException {
        float x = view.getWidth() - 4f;
        float y = view.getHeight() / 2f;
        long first = SystemClock.uptimeMillis();
        touch(view, first, first, MotionEvent.ACTION_DOWN, x, y);
        touch(view, first, first + 60, MotionEvent.ACTION_UP, x, y);
        touch(view, first + 150, first + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(view, first + 150, first + 200, MotionEvent.ACTION_UP, x, y);
        HostDevice.idleUntil(() -> false, 500);
    }

    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void doubleTapOnTheHomeScreenLocksTheScreenForAProUser() throws Exception {
        makePro();
        turnOnLockScreenGesture();
        LockScreenService service = bindService();
        HomeActivity home = openHome();

        doubleTap(home.scrollbarView);

        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
                shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void doubleTapDoesNotLockTheScreenForAFreeUser() throws Exception {
        turnOnLockScreenGesture();
        LockScreenService service = bindService();
        HomeActivity home = openHome();

        doubleTap(home.scrollbarView);

        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
    }

    @Test
    public void enabledServiceThatIsNotConnectedIsReportedBroken() throws Exception {
        makePro();
        turnOnLockScreenGesture();
        enableServiceInSystemSettings();
        HomeActivity home = openHome();

        doubleTap(home.scrollbarView);

        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        assertNotNull(ShadowDialog.getLatestDialog());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(HostDevice.findText(dialog, home.getString(R.string.accessibility_service_broken_title)));
    }

    @Test
    public void stoppedServiceNoLongerLocksTheScreen() throws Exception {
        makePro();
        turnOnLockScreenGesture();
        LockScreenService service = bindService();
        HomeActivity home = openHome();
        service.onDestroy();
        boundService = null;
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");

        doubleTap(home.scrollbarView);

        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
