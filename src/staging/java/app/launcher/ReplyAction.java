package app.launcher;

import android.app.Notification;

/** A notification action that takes a text reply (its remote inputs). */
public final class ReplyAction {
    public final Notification.Action action;

    public ReplyAction(Notification.Action action) {
        this.action = action;
    }
}
