/*
 * Shows a preset Dialog when one is assigned; otherwise it lazily builds one empty AlertDialog,
 * caches it for reuse and stops the fragment showing itself as a dialog. A cancel is passed on to
 * the optional listener.
 */
package app.launcher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CancelableSearchDialog extends DialogFragment {
   public Dialog dialog;
   public AlertDialog alertDialog;
   public DialogInterface.OnCancelListener cancelListener;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result = this.dialog;
      if (result == null) {
         this.setShowsDialog(false);
         if (this.alertDialog == null) {
            Context context = this.getContext();
            // A fragment not yet attached has no context, so this check runs before the builder
            // needs one.
            DialogHelper2.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
         }

         result = this.alertDialog;
      }

      return result;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // A null listener means a cancel is simply ignored.
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }
   }
}
