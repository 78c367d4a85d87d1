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
}
