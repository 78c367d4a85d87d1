package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import common.UiUtils;

/** Starts an intent from a view (the launch animates out of it); a missing or forbidden target is logged, not thrown. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static boolean startIntent(Context context, Intent intent, View view) {
        return UiUtils.startActivitySafely(context, intent, view);
    }

    /** Opens the web page (or other URI) in the app that handles it. */
    public static boolean open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntent(context, intent, null);
    }
}
