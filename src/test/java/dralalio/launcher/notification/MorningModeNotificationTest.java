package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import app.launcher.ClassKey;
import app.launcher.MorningModeController;
import app.launcher.MorningModeToggle;
import common.KoinHolder;
import dralalio.launcher.R;

/**
 * Morning mode's own notification: turned on by the morning mode dialog's switch, it counts down the ten minutes of
 * phone use, and its "End morning mode" action reaches OwnNotificationDismissedReceiver (the clock is Robolectric's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.launcher"})
public class MorningModeNotificationTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    /** Morning mode's notification, once its job (off the main thread) has posted it. */
    private static Notification morningModeNotification(NotificationManager manager) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            Notification notification = shadowOf(manager).getNotification(2);
            if (notification != null) {
                return notification;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("morning mode's notification was not posted");
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void morningModeShowsItsTimerUntilItsActionEndsIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        MorningModeController controller = graph(MorningModeController.class);

        new MorningModeToggle(0, controller).invoke(true);
        Notification timer = morningModeNotification(manager);
        assertEquals(context.getResources().getQuantityString(R.plurals.x_minutes_left, 10, 10), title(timer));
        assertEquals("morning-mode", timer.getChannelId());
        assertNotNull(manager.getNotificationChannel("morning-mode"));
        assertTrue((timer.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Notification.Action end = timer.actions[0];
        assertEquals(context.getString(R.string.end_morning_mode), end.title.toString());
        end.actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(2));
        assertFalse(controller.isEnabled());
    }

    @Test
    public void afterTenMinutesOfPhoneUseItIsTimeToGetUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        MorningModeController controller = graph(MorningModeController.class);

        // The screen has been on for eleven minutes when morning mode starts.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        new MorningModeToggle(0, controller).invoke(true);
        Notification timer = morningModeNotification(manager);
        assertEquals(context.getString(R.string.time_to_get_up), title(timer));

        controller.setEnabled(false);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(2));
    }
}
