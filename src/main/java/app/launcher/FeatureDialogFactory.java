/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 takes a view click and
 * forwards it to the listener's onClick; every other kind takes a DialogScope and fills it in.
 * Kind 1 builds a feature-and-privacy dialog about web search suggestions, with an OK button tied
 * to the listener and a cancel button. Any other kind builds a no-network error dialog whose
 * action is a LauncherLambda holding the listener. Pairing a kind with the wrong listener type
 * fails with a ClassCastException only when invoke runs.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class FeatureDialogFactory extends ArityFunction implements Callback {
    public final Object listener; // a ProDialogHost (kind 0), EngineSelector (1) or WallpaperLoader (2)
    public final int kind;

    public FeatureDialogFactory(Object listener, int kind) {
        // Arity 1 matches invoke taking a single argument.
        super(1);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                View view = (View) object;
                ((ProDialogHost) this.listener).onClick();
                return unit;
            case 1:
                this.buildDialog((DialogScope) object);
                return unit;
            default:
                this.buildDialog((DialogScope) object);
                return unit;
        }
    }

    public final void buildDialog(DialogScope dialogScope) {
        Context context = dialogScope.context;
        // Only kind 1 gets the privacy dialog; kind 2 and any other value reach the no-network
        // dialog.
        switch (this.kind) {
            case 1:
                DialogHelper2.setIcon(dialogScope, R.drawable.ic_ip_act_shield, false, 6);
                final Object listener = this.listener;
                dialogScope.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, context.getString(R.string.web_search_suggestions)));
                DialogHelper2.setMessage(dialogScope, context.getText(R.string.web_suggestions_data_usage_disclaimer), false, false, 6);
                DialogHelper2.addButton(dialogScope, context.getText(R.string.button_okay), null, true, false, false, new ButtonAction(listener, null, 0), 26);
                DialogHelper2.addNegativeButton(dialogScope, context.getText(R.string.button_cancel), null, 6);
                break;
            default:
                dialogScope.setTitle(context.getText(R.string.error_no_network_v2));
                DialogHelper2.setIcon(dialogScope, R.drawable.ic_ip_act_no_internet_connection, false, 6);
                DialogHelper2.setMessage(dialogScope, context.getText(R.string.error_no_network_description), false, false, 6);
                DialogHelper2.addButton(dialogScope, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialogScope.addAction(new LauncherLambda(27, this.listener));
                break;
        }
    }
}
