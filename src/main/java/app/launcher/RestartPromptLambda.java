/*
 * Shared one-argument callback that fills a dialog with a message built from two string resources
 * and a single okay button, then returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class RestartPromptLambda extends LambdaBase implements Callback {

    public static final RestartPromptLambda INSTANCE = new RestartPromptLambda(1);

    public RestartPromptLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DialogScope; its context resolves every string used below.
        DialogScope dialog = (DialogScope) o;
        Context context = dialog.context;

        DialogHelper2.addMessage(dialog,
                MessageUtils.buildMessage(context, R.string.share_error_and_usage_reports, dialog,
                        R.string.restart_launcher_to_apply_changes), false, false, 6);

        CharSequence textString = context.getText(R.string.button_okay);
        // The button gets a null second argument, so the shown code attaches no handler of its
        // own.
        DialogHelper2.addButton(dialog, textString, null, false, false, false, null, 62);
        return Unit.INSTANCE;

    }

}
