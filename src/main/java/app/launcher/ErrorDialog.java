package app.launcher;

import app.MessageDialog;
import app.ProContext;

/** A message sheet of the purchase screen that reports an error (with the buttons to act on it). */
public final class ErrorDialog extends MessageDialog {
    public ErrorDialog(PurchaseStateListener owner, ProContext context, int titleRes, int messageRes,
                       CharSequence message, DialogButton primaryAction, DialogButton secondaryAction,
                       boolean showAnimation, int defaults) {
        super(owner, context, titleRes, messageRes, message, primaryAction, secondaryAction, showAnimation, defaults);
    }
}
