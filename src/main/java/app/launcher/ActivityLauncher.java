package app.launcher;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/** Starts activities from the launcher: with a launch animation out of the view, new task when needed, failures shown as a message. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static boolean start(Context context, Intent intent, View view) {
        return startActivitySafely(context, intent, view);
    }

    public static boolean startActivitySafely(Context context, Intent intent, View view) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, LaunchOptions.forView(context, view));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** Sends a pending intent with launch options. */
    public static boolean launchWithOptions(PendingIntent intent, Context context, Intent fillIn, Bundle options) {
        try {
            ExtenderCompat.sendWithOptions(intent, context, fillIn, options);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
