package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/** Small UI actions: running once a view is laid out, starting activities without crashing. */
public final class UiActions {
    private UiActions() {
    }

    /** Runs {@code action} now if {@code host} is a laid out view, else after its next layout. */
    public static void doOnReady(Object host, Runnable action) {
        if (host instanceof View) {
            View view = (View) host;
            if (view.isLaidOut() && !view.isLayoutRequested()) {
                action.run();
            } else {
                view.post(action);
            }
        } else {
            action.run();
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent, Bundle options) {
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Logging.logger.log("startActivity failed: " + e);
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
