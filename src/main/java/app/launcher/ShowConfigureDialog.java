/*
 * Singleton one-argument function that fills a DialogScope with a configure message and an okay
 * button, then returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ShowConfigureDialog extends ArityFunction implements UnaryFunction {
    public static final ShowConfigureDialog INSTANCE = new ShowConfigureDialog(1);

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a DialogScope; anything else fails the cast.
        DialogScope scope = (DialogScope) p1;
        Context context = scope.context;
        // The message combines the configure title and summary resources, built against the
        // scope's context.
        CharSequence message = MessageUtils.buildMessage(context, R.string.niagara_button_configure_title, scope, R.string.niagara_button_configure_summary);
        DialogHelper2.addMessage(scope, message, false, false, 6);
        CharSequence okText = context.getText(R.string.button_okay);
        DialogHelper2.addButton(scope, okText, null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }

    public ShowConfigureDialog(int arity) {
        super(arity);
    }
}
