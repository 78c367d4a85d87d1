package app.launcher;

import android.app.PendingIntent;
import android.view.View;

/** A notification action chip was tapped: sends the action's intent (kind 1). */
public final class NotificationActionClick implements View.OnClickListener {
    public final NotificationEntry2 entry;
    public final NotificationHost host;
    public final NotificationContent content;
    public final ActionItem item;
    public final int kind;

    public NotificationActionClick(NotificationEntry2 entry, NotificationHost host, NotificationContent content,
                                   ActionItem item, int kind) {
        this.entry = entry;
        this.host = host;
        this.content = content;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PendingIntent intent = item.intent;
        if (intent == null) {
            return;
        }
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            ErrorLogger.log(e);
        }
    }
}
