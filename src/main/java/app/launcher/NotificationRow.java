package app.launcher;

import android.os.UserHandle;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A notification of the notification history (one row of the Notification table): its ids, times, ranking, removal
 * reason, category and flags, and the app and channel that posted it when known.
 */
public class NotificationRow implements NotificationItem {
    /** Flags as the history stores them (see NotificationSaveCoroutine.flagsFromEntry). */
    public static final int FLAG_CLEARABLE = 1;
    public static final int FLAG_GROUP = 2;
    public static final int FLAG_CONVERSATION = 16;

    public final int id;
    public final int keyHash;
    public final long channelId;
    public final long postTime;
    public final long referenceTime;
    public final long removedTime;
    public final int timeZoneOffset;
    public final int importance;
    /** The user's sentiment the ranking gave the notification: -1 negative, 0 neutral, 1 positive. */
    public final int userSentiment;
    public final int removalReason;
    public final NotificationCategory category;
    public final int flags;

    /** The app (and user) that posted it, its channel and the label saved with it; null when not known. */
    public String packageName;
    public UserHandle user;
    public String channel;
    public CharSequence label;

    public NotificationRow(int id, int keyHash, long channelId, long postTime, long referenceTime, long removedTime,
            int timeZoneOffset, int importance, int userSentiment, int removalReason, NotificationCategory category,
            int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelId = channelId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }

    /** The row of a saved notification (its record, and the app that posted it when the saver knew it). */
    public NotificationRow(NotificationPair pair) {
        this(pair.info.id, pair.info.keyHash, pair.info.groupId, pair.info.postTime, pair.info.when,
                pair.info.dismissTime, pair.info.timeZoneOffset, pair.info.importance, pair.info.priority,
                pair.info.dismissReason, pair.info.category, pair.info.flags);
        LauncherHost host = pair.host;
        if (host != null) {
            packageName = host.packageName;
            user = host.user;
        }
    }

    /** What the digest groups by with the channel: the label saved with it, else the app's package. */
    public String label() {
        if (label != null) {
            return label.toString();
        }
        return packageName != null ? packageName : "";
    }

    /** The channel the notification was posted to ("" when not known). */
    public String channel() {
        if (channel != null) {
            return channel;
        }
        return channelId != 0L ? String.valueOf(channelId) : "";
    }

    public String title() {
        return label();
    }

    /** Whether the user removed it (swiped it away or cleared all). */
    public boolean isDismissed() {
        return removalReason == NotificationListenerService.REASON_CANCEL
                || removalReason == NotificationListenerService.REASON_CANCEL_ALL;
    }

    public PackageUser packageUser(Account account) {
        return new PackageUser(packageName, user);
    }

    public int priority() {
        return importance;
    }

    public int vote() {
        return userSentiment;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean canDismiss() {
        return (flags & FLAG_CLEARABLE) != 0;
    }

    @Override
    public boolean isGroupChild() {
        return (flags & FLAG_GROUP) != 0;
    }

    @Override
    public boolean isMessaging() {
        return (flags & FLAG_CONVERSATION) != 0;
    }

    @Override
    public boolean isConversation() {
        return (flags & FLAG_CONVERSATION) != 0;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getTitle() {
        return title();
    }

    @Override
    public String getSettingsKey() {
        return channel();
    }

    @Override
    public PackageUser getPackageUser(ContextHolder holder) {
        return new PackageUser(packageName, user);
    }

    @Override
    public NotificationCategory getCategory() {
        return category;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /** The same notification: a row with the same key hash and post time, or the live entry of it. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NotificationRow) {
            NotificationRow other = (NotificationRow) o;
            return keyHash == other.keyHash && postTime == other.postTime;
        }
        if (o instanceof NotificationEntry2) {
            NotificationEntry2 entry = (NotificationEntry2) o;
            return keyHash == entry.keyHash && postTime == entry.statusBarNotification.getPostTime();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return keyHash;
    }
}
