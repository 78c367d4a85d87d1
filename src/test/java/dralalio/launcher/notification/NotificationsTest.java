package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.AppEntry;
import app.launcher.ClassKey;
import app.launcher.ColorItem;
import app.launcher.FeedManager;
import app.launcher.FirstValue;
import app.launcher.PackageUser;
import app.launcher.PageType;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.R;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The notification listener bound by the host: dots and counts on the home list, batching of the apps chosen for it
 * (the batch's clock is the device's, so the app's classes read Robolectric's clock).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher"})
public class NotificationsTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private static SharedPreferences preferences(Application context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The count the app's dot shows in the home list, or null when it shows none. */
    private static String dot(HomeActivity home, String app) {
        TextView label = HostDevice.findText(home.getWindow().getDecorView(), app);
        TextView dot = ((View) label.getParent()).findViewById(R.id.notification_dot);
        return dot.getVisibility() == View.VISIBLE ? dot.getText().toString() : null;
    }

    /** The notification groups show their notifications after a short delay. */
    private static void settle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @Test
    public void homeListShowsEachAppsNotificationCount() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        preferences(context).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        ComponentName chat = HostDevice.installApp(context, "org.example.chat", "Chat");
        ComponentName mail = HostDevice.installApp(context, "org.example.mail", "Mail");
        AppListRepository apps = graph(AppListRepository.class);
        apps.setFavorite(new ComponentKey(chat, Process.myUserHandle()), true);
        apps.setFavorite(new ComponentKey(mail, Process.myUserHandle()), true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(home.getWindow().getDecorView(), "Chat") != null
                && HostDevice.findText(home.getWindow().getDecorView(), "Mail") != null, 5000);

        HostNotifications host = HostNotifications.bind(context);
        StatusBarNotification ann = host.post("org.example.chat", 1, "Ann", "Lunch?");
        StatusBarNotification bob = host.post("org.example.chat", 2, "Bob", "On my way");
        host.post("org.example.mail", 1, "Invoice", "Due on Friday");
        settle();
        assertEquals("2", dot(home, "Chat"));
        assertEquals("1", dot(home, "Mail"));

        host.remove(ann);
        settle();
        assertEquals("1", dot(home, "Chat"));
        host.remove(bob);
        settle();
        assertNull(dot(home, "Chat"));
        assertEquals("1", dot(home, "Mail"));

        // The app list shows the same dots.
        home.navigator().openAppDrawer(true);
        settle();
        assertEquals(PageType.ALL, home.navigator().currentPage());
        assertNull(dot(home, "Chat"));
        assertEquals("1", dot(home, "Mail"));
        host.post("org.example.chat", 3, "Cid", "See you");
        settle();
        assertEquals("1", dot(home, "Chat"));

        // Dots switched off in the settings: the list shows none.
        preferences(context).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false).commit();
        settle();
        assertNull(dot(home, "Mail"));
    }

    @Test
    public void batchedAppsNotificationWaitsForTheBatchAndIsListedWhenItArrives() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.mail", "Mail");
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HostNotifications host = HostNotifications.bind(context);
        assertNull(host.listener.summaryBatcher);

        // The user turns batching on and chooses Mail for it.
        preferences(context).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();
        AppEntry mail = new AppEntry(1, "org.example.mail", "org.example.mail.MainActivity", 0L, 0, 0, 1L, 0L, 0L, 0L,
                0, 0, 0L, "Mail", null, "M", null);
        graph(FeedManager.class).archiveFeed.updateItems(
                Collections.singletonList(new ColorItem(mail, graph(FirstValue.class))), false);
        settle();
        assertNotNull(host.listener.summaryBatcher);

        StatusBarNotification receipt = host.post("org.example.mail", 7, "Receipt", "Thanks for your order");
        settle();
        assertNull(host.listener.notificationStore.getGroup(new PackageUser("org.example.mail", Process.myUserHandle())));
        assertTrue(host.snoozed().contains(receipt));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification reminder = shadowOf(manager).getNotification(0);
        assertNotNull(reminder);
        assertEquals("batch_reminder", reminder.getChannelId());
        String arrivesAt = reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(arrivesAt, arrivesAt.startsWith("Notification summary arrives at "));

        // The reminder reaches the listener too; the batch arrives some hours later.
        host.deliverOwnNotifications();
        host.advanceTime(Duration.ofHours(8));
        HostDevice.idleUntil(() -> shadowOf(manager).getNotification(0) != null
                && shadowOf(manager).getNotification(0).contentIntent != null, 5000);
        Notification arrived = shadowOf(manager).getNotification(0);
        assertEquals(context.getString(R.string.notification_summary_arrived),
                arrived.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent opened = shadowOf(arrived.contentIntent).getSavedIntent();
        assertEquals(BatchedNotificationsActivity.class.getName(), opened.getComponent().getClassName());
        BatchedNotificationsActivity batch = Robolectric.buildActivity(BatchedNotificationsActivity.class, opened)
                .setup().get();
        HostDevice.idleUntil(() -> HostDevice.texts(batch.rootView).contains("Receipt\nThanks for your order"), 5000);
        assertTrue(HostDevice.texts(batch.rootView).toString(),
                HostDevice.texts(batch.rootView).contains("Receipt\nThanks for your order"));
    }

    @Test
    public void seenNotificationsAreReportedToTheSystem() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.chat", "Chat");
        HostNotifications host = HostNotifications.bind(context);
        StatusBarNotification ann = host.post("org.example.chat", 1, "Ann", "Lunch?");
        StatusBarNotification bob = host.post("org.example.chat", 2, "Bob", "On my way");
        host.post("org.example.mail", 1, "Invoice", "Due on Friday");

        host.listener.markSeen(new PackageUser("org.example.chat", Process.myUserHandle()));
        assertEquals(java.util.Arrays.asList(ann.getKey(), bob.getKey()), host.shown());
        // An app without notifications: nothing to report.
        host.listener.markSeen(new PackageUser("org.example.maps", Process.myUserHandle()));
        assertEquals(2, host.shown().size());
    }

    @Test
    public void ownNotificationsActionsReachTheDismissedReceiver() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        // Morning mode's timer shows; its "End morning mode" action is tapped: the receiver ends it, taking it away.
        manager.notify(2, new Notification.Builder(context, "morning-mode")
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(context.getString(R.string.time_to_get_up))
                .build());
        PendingIntent endMorningMode = PendingIntent.getBroadcast(context, 0,
                new Intent(context, OwnNotificationDismissedReceiver.class).setAction("deactivate_morning_mode"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        endMorningMode.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(2));

        // The changelog's notification is swiped away: the changelog counts as seen.
        preferences(context).edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1100).commit();
        context.sendBroadcast(new Intent(context, OwnNotificationDismissedReceiver.class)
                .setAction("changelog_notification_dismissed"));
        ShadowLooper.idleMainLooper();
        assertEquals(1201, preferences(context).getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
    }
}
