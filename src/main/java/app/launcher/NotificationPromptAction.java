package app.launcher;

import android.content.Intent;
import android.view.View;

/**
 * A tap on a notification prompt's button: for the listener access (0) and the stopped listener (2) the notification
 * digest opens the listener settings (explaining a stopped listener first); for the dots (1) the system's
 * notification settings open, where the dots are switched on.
 */
public final class NotificationPromptAction extends DialogCallback {
    public final Counter counter;
    public final int kind;

    public NotificationPromptAction(Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void onClick(Object view) {
        if (kind == 1) {
            NotificationSettings settings = (NotificationSettings) counter.context;
            Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
            DialogHelper2.applyFlags(intent, true);
            DialogHelper2.startActivity(view instanceof View ? ((View) view).getContext() : settings.context, intent, null);
            return;
        }
        counter.postDialogAction();
    }
}
