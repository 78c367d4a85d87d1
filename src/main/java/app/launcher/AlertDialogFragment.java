/*
 * Hosts a dialog in a fragment: onCreateDialog hands back a dialog assigned from outside through
 * the public field, or else lazily builds a plain AlertDialog from the hosting activity, and
 * cancel events are forwarded to an optional listener.
 */
package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AlertDialogFragment extends DialogFragment {

    public AlertDialog alertDialog;

    public DialogInterface.OnCancelListener cancelListener;

    public Dialog dialog;

    public AlertDialogFragment() {}

    /**
     * Cancel events reach cancelListener only when one is set; with none assigned, a cancel does
     * nothing more here.
     */
    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // An assigned dialog takes precedence; otherwise the fragment leaves dialog-showing mode
        // and the built AlertDialog is cached in its field, so later calls reuse it instead of
        // building another.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                DialogHelper2.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }

    @Override // android.app.DialogFragment
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    public AlertDialogFragment(int i) {}
}
