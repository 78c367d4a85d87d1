package app.launcher;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Notification extenders and pending intents across platform versions. */
public final class ExtenderCompat {
    private ExtenderCompat() {
    }

    @SuppressWarnings("deprecation")
    public static Notification.CarExtender carExtender(Notification notification) {
        return new Notification.CarExtender(notification);
    }

    /** Sends the pending intent with activity options (a launch animation). */
    public static void sendWithOptions(PendingIntent intent, Context context, Intent fillIn, Bundle options)
            throws PendingIntent.CanceledException {
        intent.send(context, 0, fillIn, null, null, null, options);
    }
}
