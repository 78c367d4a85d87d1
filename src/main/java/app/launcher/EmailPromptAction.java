/*
 * Fills a DialogScope for an email prompt. It builds the input's message from the enter-email and
 * provide-email strings, adds an input field, then adds a Continue button, in that order. The
 * shared INSTANCE is arity one and returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class EmailPromptAction extends ArityFunction implements Callback {
    public static final EmailPromptAction INSTANCE = new EmailPromptAction(1);

    public EmailPromptAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final DialogScope $this$computeOffset$4 = (DialogScope) o;
        final Context context = $this$computeOffset$4.context;
        DialogHelper2.showInput($this$computeOffset$4, MessageUtils.buildMessage(context, R.string.account_please_enter_email, $this$computeOffset$4, R.string.invite_provide_email), false, false, 6);
        DialogHelper2.showButton($this$computeOffset$4, context.getText(R.string.button_continue), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
