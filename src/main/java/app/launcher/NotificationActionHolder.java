/*
 * Immutable holder that bundles one notification action with its title and subtitle entries, the
 * PendingIntent it fires, an optional RemoteInput and a list of choices.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

public final class NotificationActionHolder {
    public final NotificationEntry2 title;
    public final ActionSubtitle subtitle;
    public final Notification.Action action;
    public final PendingIntent pendingIntent;
    public final RemoteInput remoteInput;
    /**
     * Raw List, so this class does not fix the element type.
     */
    public final List choices;

    /**
     * Stores each argument as given, with no null checks and no copy of the list.
     */
    public NotificationActionHolder(NotificationEntry2 title, ActionSubtitle subtitle, Notification.Action actionInfo, PendingIntent pendingIntent, RemoteInput remoteInput, List choices) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = actionInfo;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        this.choices = choices;
    }
}
