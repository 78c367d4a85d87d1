/*
 * Runs a subclass action on a dialog click and always dismisses the dialog afterwards, even when
 * the action throws.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {
    public abstract void runAction();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only ActivityNotFoundException is swallowed; any other exception propagates after the
        // dismiss.
        try {
            runAction();
        } catch (ActivityNotFoundException ex) {
            // emulator check; the result is not used
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
