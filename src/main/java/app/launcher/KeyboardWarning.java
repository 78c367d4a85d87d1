package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.R;

/**
 * Warns that the keyboard could not be shown for the search field, and offers the system's keyboard settings.
 * Shown as soon as it is made.
 */
public class KeyboardWarning {
    public final Activity activity;
    public final ErrorReporter errorReporter;

    public KeyboardWarning(Activity activity, ErrorReporter errorReporter) {
        this.activity = activity;
        this.errorReporter = errorReporter;
        show();
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.dialog_keyboard_not_shown)
                .setPositiveButton(R.string.button_okay, (dialog, which) -> openKeyboardSettings())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void openKeyboardSettings() {
        try {
            activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } catch (RuntimeException e) {
            errorReporter.report(e, "Keyboard settings");
        }
    }
}
