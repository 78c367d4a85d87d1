package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Tells the user that an action could not reach the server (launched on the app host): the action's name as the
 * title (whether the device was online is kept for the caller).
 */
public class RetryPrompt extends ArityFunction implements UnaryFunction {
    public final boolean connected;
    public final String actionName;
    public final ServerErrorHandler handler;

    public RetryPrompt(boolean connected, String actionName, ServerErrorHandler handler) {
        super(1);
        this.connected = connected;
        this.actionName = actionName;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object host) {
        Callback build = builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            Context context = dialog.context != null ? dialog.context : handler.context;
            if (actionName != null && !actionName.isEmpty()) {
                dialog.setTitle(actionName);
            }
            // offline or not, the server could not be reached; the title names the action
            CharSequence message = context.getText(R.string.error_no_server_connection);
            DialogHelper2.addMessage(dialog, message, false, false, 6);
            dialog.showCancel(context.getText(android.R.string.ok), null);
            return Unit.INSTANCE;
        };
        // the app host hands in the dialog it shows: fill that one
        if (host instanceof DialogBuilder) {
            return build.invoke(host);
        }
        DialogHelper2.show(host != null ? host : handler.context, build);
        return Unit.INSTANCE;
    }
}
