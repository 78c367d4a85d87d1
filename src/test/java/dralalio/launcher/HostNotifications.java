package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.notification.NotificationListener;

/**
 * The host's notification service: grants the app notification access, binds its listener as Android does then,
 * and tells the listener of the notifications apps post and remove, with the ranking the system gives each
 * (ListenerService, installed by robolectric.properties, is the system's side of the listener: active, snoozed and
 * ranked notifications).
 */
public final class HostNotifications {
    /** The channel the host's apps post on, at the default importance. */
    public static final NotificationChannel CHANNEL =
            new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT);

    public final Context context;
    public final NotificationListener listener;
    private int nextPostTime = 1;

    private HostNotifications(Context context, NotificationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The user grants notification access: Android lists the listener as enabled, binds and connects it. */
    public static HostNotifications bind(Context context) {
        ComponentName component = new ComponentName(context, NotificationListener.class);
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                component.flattenToString());
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        return new HostNotifications(context, listener);
    }

    /** An app posts a notification: it becomes active and the listener is told of it with the current ranking. */
    public StatusBarNotification post(String packageName, int id, String title, String text) {
        Notification notification = new Notification.Builder(context, CHANNEL.getId())
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        StatusBarNotification posted = new StatusBarNotification(packageName, packageName, id, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, nextPostTime++);
        return post(posted);
    }

    public StatusBarNotification post(StatusBarNotification posted) {
        ListenerService service = system(listener);
        service.remove(posted.getKey());
        service.addActiveNotification(posted);
        listener.onNotificationPosted(posted, service.ranking());
        return posted;
    }

    /** The app cancels its notification: it leaves the active ones and the listener is told why. */
    public void remove(StatusBarNotification posted) {
        ListenerService service = system(listener);
        service.remove(posted.getKey());
        listener.onNotificationRemoved(posted, service.ranking(), NotificationListenerService.REASON_APP_CANCEL);
    }

    /** The launcher's own notifications (posted through NotificationManager) reach its listener as any app's do. */
    public List<StatusBarNotification> deliverOwnNotifications() {
        List<StatusBarNotification> delivered = new ArrayList<>();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (StatusBarNotification own : shadowOf(manager).getActiveNotifications()) {
            delivered.add(post(new StatusBarNotification(own.getPackageName(), own.getOpPkg(), own.getId(),
                    own.getTag(), own.getUid(), 0, own.getNotification(), own.getUser(), null, own.getPostTime())));
        }
        return delivered;
    }

    /** The notifications the system holds snoozed for the listener. */
    public List<StatusBarNotification> snoozed() {
        return new ArrayList<>(system(listener).snoozedUntil.keySet());
    }

    /** The keys of the notifications the listener told the system its user saw. */
    public List<String> shown() {
        return new ArrayList<>(system(listener).shownKeys);
    }

    /** Time passes on the device: the snoozes that end meanwhile post their notifications again. */
    public void advanceTime(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        ListenerService service = system(listener);
        long now = ShadowSystem.currentTimeMillis();
        for (Map.Entry<StatusBarNotification, Long> snooze : new ArrayList<>(service.snoozedUntil.entrySet())) {
            if (snooze.getValue() <= now) {
                service.snoozedUntil.remove(snooze.getKey());
                post(snooze.getKey());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListenerService system(NotificationListener listener) {
        return (ListenerService) Shadow.extract(listener);
    }

    /** The system's side of a notification listener: its active notifications, their ranking and its snoozes. */
    @Implements(NotificationListenerService.class)
    public static class ListenerService extends ShadowNotificationListenerService {
        @RealObject
        private NotificationListenerService realService;
        final Map<StatusBarNotification, Long> snoozedUntil = new LinkedHashMap<>();
        final List<String> shownKeys = new ArrayList<>();

        @SuppressWarnings("unchecked")
        private List<StatusBarNotification> active() {
            return (List<StatusBarNotification>) ReflectionHelpers.getField(this, "activeNotifications");
        }

        void remove(String key) {
            active().removeIf(notification -> notification.getKey().equals(key));
        }

        /** The ranking of every active notification: its place, its channel and that channel's importance. */
        NotificationListenerService.RankingMap ranking() {
            List<StatusBarNotification> notifications = active();
            NotificationListenerService.Ranking[] rankings = new NotificationListenerService.Ranking[notifications.size()];
            for (int i = 0; i < rankings.length; i++) {
                StatusBarNotification notification = notifications.get(i);
                NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
                NotificationChannel channel = notification.getPackageName().equals(realService.getPackageName())
                        ? new NotificationChannel(notification.getNotification().getChannelId(),
                                notification.getNotification().getChannelId(), NotificationManager.IMPORTANCE_DEFAULT)
                        : CHANNEL;
                ranking.populate(notification.getKey(), i, true, 0, 0, channel.getImportance(), null, null, channel,
                        null, null, true, 0, false, 0L, false, null, null, false, false, false, null, 0, false, 0,
                        false);
                rankings[i] = ranking;
            }
            return new NotificationListenerService.RankingMap(rankings);
        }

        @Implementation
        protected NotificationListenerService.RankingMap getCurrentRanking() {
            return ranking();
        }

        /** The system holds the notification back: it leaves the active ones and the listener is told so. */
        @Implementation
        protected void snoozeNotification(String key, long durationMs) {
            for (StatusBarNotification notification : new ArrayList<>(active())) {
                if (notification.getKey().equals(key)) {
                    remove(key);
                    snoozedUntil.put(notification, ShadowSystem.currentTimeMillis() + durationMs);
                    new Handler(Looper.getMainLooper()).post(() -> realService.onNotificationRemoved(notification,
                            ranking(), NotificationListenerService.REASON_SNOOZED));
                }
            }
        }

        /** The system records the notifications the listener's user saw. */
        @Implementation
        protected void setNotificationsShown(String[] keys) {
            shownKeys.addAll(java.util.Arrays.asList(keys));
        }

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            return snoozedUntil.keySet().toArray(new StatusBarNotification[0]);
        }
    }
}
