package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.ActiveNotification;
import app.launcher.AppEntry;
import app.launcher.BatchCollector;
import app.launcher.ClassKey;
import app.launcher.ColorItem;
import app.launcher.FeedManager;
import app.launcher.FirstValue;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.R;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/**
 * The batch's preview card: the sheet of the batched notifications screen lists the notifications of the batch that
 * arrived (each with its title and text) and follows the batch while it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher"})
public class NotificationPreviewTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private static ColorItem app(int id, String packageName, String label) {
        AppEntry entry = new AppEntry(id, packageName, packageName + ".MainActivity", 0L, 0, 0, 1L, 0L, 0L, 0L,
                0, 0, 0L, label, null, label.substring(0, 1), null);
        return new ColorItem(entry, graph(FirstValue.class));
    }

    /** Batching on, with Mail and Shop chosen for it; the listener bound. */
    private static HostNotifications batchingMailAndShop(Application context) throws Exception {
        HostDevice.installApp(context, "org.example.mail", "Mail");
        HostDevice.installApp(context, "org.example.shop", "Shop");
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HostNotifications host = HostNotifications.bind(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();
        graph(FeedManager.class).archiveFeed.updateItems(
                Arrays.asList(app(1, "org.example.mail", "Mail"), app(2, "org.example.shop", "Shop")), false);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNotNull(host.listener.summaryBatcher);
        return host;
    }

    /** The batch's time comes: the summary that opens the batched notifications screen is posted. */
    private static Intent batchArrives(Application context, HostNotifications host) throws Exception {
        host.deliverOwnNotifications();
        host.advanceTime(Duration.ofHours(8));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        HostDevice.idleUntil(() -> shadowOf(manager).getNotification(0) != null
                && shadowOf(manager).getNotification(0).contentIntent != null, 5000);
        Notification arrived = shadowOf(manager).getNotification(0);
        return shadowOf(arrived.contentIntent).getSavedIntent();
    }

    private static List<String> shown(BatchedNotificationsActivity batch) {
        return HostDevice.texts(batch.rootView);
    }

    @Test
    public void theBatchSheetListsTheArrivedNotificationsAndSchedulesThemForTheNextBatch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostNotifications host = batchingMailAndShop(context);
        StatusBarNotification receipt = host.post("org.example.mail", 7, "Receipt", "Thanks for your order");
        StatusBarNotification invoice = host.post("org.example.mail", 8, "Invoice", "Due on Friday");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent opened = batchArrives(context, host);

        BatchedNotificationsActivity batch =
                Robolectric.buildActivity(BatchedNotificationsActivity.class, opened).setup().get();
        HostDevice.idleUntil(() -> shown(batch).contains("Invoice\nDue on Friday"), 5000);
        List<String> texts = shown(batch);
        assertTrue(texts.toString(), texts.contains("Receipt\nThanks for your order"));
        assertTrue(texts.toString(), texts.contains("Invoice\nDue on Friday"));
        String closeAndSchedule = context.getString(R.string.notification_summary_close_and_schedule);
        assertTrue(texts.toString(), texts.contains(closeAndSchedule));

        // The sheet is the batcher's shown sheet while the screen shows it.
        ActiveNotification batcher = host.listener.summaryBatcher;
        assertTrue(batcher.activeHolder instanceof BatchCollector);
        assertNotNull(batcher.activeHolder.getDisposable());

        // "Close and schedule": the notifications go to the next batch (snoozed again) and leave the card.
        HostDevice.findText(batch.rootView, closeAndSchedule).performClick();
        HostDevice.idleUntil(() -> !shown(batch).contains("Receipt\nThanks for your order"), 5000);
        texts = shown(batch);
        assertFalse(texts.toString(), texts.contains("Receipt\nThanks for your order"));
        assertFalse(texts.toString(), texts.contains("Invoice\nDue on Friday"));
        assertTrue(host.snoozed().toString(), host.snoozed().contains(receipt));
        assertTrue(host.snoozed().toString(), host.snoozed().contains(invoice));

        // Back closes the sheet: the screen finishes and the batcher has no shown sheet.
        batch.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(batch.isFinishing());
        assertNull(batcher.activeHolder);
    }

    @Test
    public void aNotificationOfAnotherBatchedAppJoinsTheShownSheet() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostNotifications host = batchingMailAndShop(context);
        host.post("org.example.mail", 7, "Receipt", "Thanks for your order");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent opened = batchArrives(context, host);
        BatchedNotificationsActivity batch =
                Robolectric.buildActivity(BatchedNotificationsActivity.class, opened).setup().get();
        HostDevice.idleUntil(() -> shown(batch).contains("Receipt\nThanks for your order"), 5000);
        assertFalse(shown(batch).toString(), shown(batch).contains("Parcel\nOn its way"));

        // Shop's notification is held back into the batch; the sheet lists it a second later.
        host.post("org.example.shop", 3, "Parcel", "On its way");
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        HostDevice.idleUntil(() -> shown(batch).contains("Parcel\nOn its way"), 5000);
        List<String> texts = shown(batch);
        assertTrue(texts.toString(), texts.contains("Parcel\nOn its way"));
        assertTrue(texts.toString(), texts.contains("Receipt\nThanks for your order"));
    }
}
