package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Builds a notification for a channel (NotificationCompat.Builder's fields): icon and time on the template
 * notification, title, text, intent, flags, priority, category, badge, visibility, color.
 */
public final class NotificationBuilder {
    /** The longest text a notification keeps. */
    public static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** The notification the fields are applied to; its icon and when are set directly. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean showWhen = true;
    public boolean silent;
    public int priority;
    public String category;
    public boolean showBadge = true;
    public int visibility;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Limits a text to the length a notification keeps. */
    public static CharSequence textValue(CharSequence text) {
        if (text == null) return null;
        return text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        b.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color);
        if (Build.VERSION.SDK_INT < 26) {
            b.setPriority(priority);
            if (silent) b.setSound(null).setVibrate(null);
        }
        if (silent && Build.VERSION.SDK_INT >= 26) {
            b.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setGroup(channelId + "_silent");
        }
        if (Build.VERSION.SDK_INT >= 26) b.setBadgeIconType(showBadge ? Notification.BADGE_ICON_SMALL : Notification.BADGE_ICON_NONE);
        Notification n = b.build();
        n.flags |= notification.flags;
        return n;
    }
}
