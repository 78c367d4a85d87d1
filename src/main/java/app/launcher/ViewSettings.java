package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import dralalio.launcher.R;

/** Helpers of the secret commands for settings: flipping a stored switch, opening a page. */
public final class ViewSettings {
    private ViewSettings() {
    }

    /** Flips the stored switch (absent: `defaultValue`) and returns its new value. */
    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defaultValue) {
        boolean enabled = !prefs.getBoolean(key, defaultValue);
        prefs.edit().putBoolean(key, enabled).apply();
        return enabled;
    }

    /** Opens the address in the browser; a toast when no app can. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
