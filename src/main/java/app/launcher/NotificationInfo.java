package app.launcher;

import android.content.pm.ShortcutInfo;

import java.util.Collections;
import java.util.List;

/** What the notification listener knows about a posted notification beyond the notification itself (ranking and channel). */
public final class NotificationInfo {
    /** The conversation the notification belongs to (a shortcut id), or null. */
    public final Object conversation;
    public final boolean suppressed;
    public final boolean blocked;
    public final boolean prominent;
    /** The channel's importance (NotificationManager.IMPORTANCE_*). */
    public final int importance;
    public final int count;
    public final CharSequence title;
    public final String channelId;
    public final List smartActions;
    public final List smartReplies;
    public final ShortcutInfo shortcutInfo;

    public NotificationInfo(Object conversation, boolean suppressed, boolean blocked, boolean prominent, int importance,
                            int count, CharSequence title, String channelId, List smartActions, List smartReplies,
                            ShortcutInfo shortcutInfo) {
        this.conversation = conversation;
        this.suppressed = suppressed;
        this.blocked = blocked;
        this.prominent = prominent;
        this.importance = importance;
        this.count = count;
        this.title = title;
        this.channelId = channelId;
        this.smartActions = smartActions != null ? smartActions : Collections.emptyList();
        this.smartReplies = smartReplies != null ? smartReplies : Collections.emptyList();
        this.shortcutInfo = shortcutInfo;
    }

    /** What the listener's ranking says of a posted notification. */
    public NotificationInfo(android.service.notification.StatusBarNotification sbn,
                            android.service.notification.NotificationListenerService.Ranking ranking) {
        this(conversationOf(ranking),
                android.os.Build.VERSION.SDK_INT >= 28 && ranking.isSuspended(),
                ranking.getImportance() == android.app.NotificationManager.IMPORTANCE_NONE,
                ranking.getImportance() >= android.app.NotificationManager.IMPORTANCE_DEFAULT,
                ranking.getImportance(),
                sbn.getNotification().number,
                ranking.getChannel() != null ? ranking.getChannel().getName() : null,
                ranking.getChannel() != null ? ranking.getChannel().getId() : sbn.getNotification().getChannelId(),
                android.os.Build.VERSION.SDK_INT >= 29 ? ranking.getSmartActions() : null,
                android.os.Build.VERSION.SDK_INT >= 29 ? ranking.getSmartReplies() : null,
                android.os.Build.VERSION.SDK_INT >= 30 ? ranking.getConversationShortcutInfo() : null);
    }

    private static Object conversationOf(android.service.notification.NotificationListenerService.Ranking ranking) {
        if (android.os.Build.VERSION.SDK_INT < 30) {
            return null;
        }
        ShortcutInfo info = ranking.getConversationShortcutInfo();
        return info != null ? info.getId() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo other = (NotificationInfo) o;
        return suppressed == other.suppressed && blocked == other.blocked && prominent == other.prominent
                && importance == other.importance && count == other.count
                && java.util.Objects.equals(conversation, other.conversation)
                && java.util.Objects.equals(title == null ? null : title.toString(), other.title == null ? null : other.title.toString())
                && java.util.Objects.equals(channelId, other.channelId)
                && smartActions.equals(other.smartActions) && smartReplies.equals(other.smartReplies);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(conversation, suppressed, blocked, prominent, importance, count, channelId);
    }

    /**
     * What the history tells of a saved notification (its record's importance and flags, its origin's channel), for a
     * notification restored from it: not suppressed, not blocked, prominent unless saved as not (flag 8).
     */
    public static NotificationInfo fromSaved(NotificationPair pair) {
        NotificationRecord record = pair.info;
        NotificationOrigin origin = pair.record instanceof NotificationOrigin ? (NotificationOrigin) pair.record : null;
        return new NotificationInfo(null, false, false, (record.flags & 8) == 0, record.importance, 0,
                origin != null ? origin.channelName : null, origin != null ? origin.channelId : null, null, null, null);
    }
}
