/*
 * Fills a dialog scope that asks for the usage statistics permission. It adds a titled panel with
 * explanatory text and a single grant button, then clears the scope's tag.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class UsagePermissionPrompt extends LambdaBase implements Callback {
    public static final UsagePermissionPrompt instance = new UsagePermissionPrompt(1);

    @Override
    public final Object invoke(Object obj) {
        DialogScope scope = (DialogScope) obj;
        DialogHelper2.showPanel(scope, MessageUtils.buildMessage(scope.context, R.string.dialog_permission_required_title, scope, R.string.usage_stats_widget_permission_text), false, false, 6);
        DialogHelper2.addButton(scope, scope.context.getText(R.string.button_grant_permission), null, false, false, false, null, 62);
        // Clearing the tag last means the scope carries no identifier once this content is
        // applied, whatever tag it held before.
        scope.setTag(null);
        return Unit.INSTANCE;
    }

    public UsagePermissionPrompt(int i) {
        super(i);
    }
}
