/*
 * Singleton callback that fills a DialogScope with the restricted-settings dialog. It sets a
 * title, a lock icon, a message, a neutral button that runs HelpLinkSuspendLambda, and a final
 * button given no action, then returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class RestrictedSettingsDialog extends LambdaBase implements Callback {
    public static final RestrictedSettingsDialog INSTANCE = new RestrictedSettingsDialog(1);

    @Override
    public final Object invoke(Object obj) {
        DialogScope add = (DialogScope) obj;
        Context context = add.context;

        add.setTitle(context.getText(R.string.restricted_settings_title));

        DialogHelper2.setIcon(add, R.drawable.ic_ip_act_lock, false, 6);
        DialogHelper2.addMessage(add, context.getText(R.string.restricted_settings_message), false, false, 6);
        DialogHelper2.setNeutralButton(add, context.getText(R.string.read_article), new HelpLinkSuspendLambda(6, null), 30);

        // Passes null as the action, so this button is added without a handler of its own.
        DialogHelper2.addButton(add, context.getText(R.string.i_read_the_article), null, 6);

        return Unit.INSTANCE;
    }

    public RestrictedSettingsDialog(int i) {
        super(i);
    }
}
