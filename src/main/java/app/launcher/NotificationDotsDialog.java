package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The dialog about notification dots: turns them on (asking for notification access) or shows the summary. */
public final class NotificationDotsDialog {
    public final Context context;
    public final Object prefs;
    public final Object flags;
    public final Object ticker;
    public final Runnable summaryLauncher;

    public NotificationDotsDialog(Context context, Object prefs, Object flags, Object ticker, Runnable summaryLauncher) {
        this.context = context;
        this.prefs = prefs;
        this.flags = flags;
        this.ticker = ticker;
        this.summaryLauncher = summaryLauncher;
    }

    /** Shows the notification summary instead of the dots. */
    public static void launchSummary(NotificationDotsDialog dialog) {
        if (dialog.summaryLauncher != null) {
            dialog.summaryLauncher.run();
        }
    }

    /** Opens the system screen where notification access is granted. */
    public void openListenerSettings() {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e);
        }
    }
}
