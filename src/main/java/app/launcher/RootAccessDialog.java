/*
 * Fills a dialog scope with the root-access-denied message and a help button, and is used through
 * one shared instance.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class RootAccessDialog extends ArityFunction implements UnaryFunction {
    public static final RootAccessDialog INSTANCE = new RootAccessDialog(1);

    @Override // app.launcher.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument must be a DialogScope; its context supplies both the message strings and
        // the button label.
        DialogScope showDialog = (DialogScope) obj;
        Context context = showDialog.context;
        // the trailing int arguments are default-argument bit masks
        DialogHelper2.showDialog$default(showDialog, MessageUtils.buildMessage(context, R.string.root_access_denied, showDialog, R.string.root_access_denied_lock_screen_text), false, false, 6);
        CharSequence text = context.getText(R.string.button_help);
        DialogHelper2.addButton$default(showDialog, text, null, false, false, false, new HelpLinkSuspendLambda(1, null), 30);
        // Sets the dismiss handler to null, after the message and the button are in place.
        showDialog.setOnDismiss(null);
        return Unit.INSTANCE;
    }

    public RootAccessDialog(int i) {
        super(i);
    }
}
