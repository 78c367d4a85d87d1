/*
 * Callback whose behavior depends on actionType. Type 0 treats the argument as a
 * TransactionManager and enqueues the widget's item key. Any other type treats it as a DialogScope
 * and builds a removal dialog for the widget. Both paths return Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class RemoveWidgetAction extends LambdaBase implements Callback {
    public final int actionType;
    public final AppWidgetItem widget;

    public RemoveWidgetAction(AppWidgetItem appWidgetItem, int i) {
        super(1);
        this.actionType = i;
        this.widget = appWidgetItem;
    }

    @Override
    public final Object invoke(Object holder) {
        var itemHoldSeal = Unit.INSTANCE;
        int i = actionType;
        AppWidgetItem widget = this.widget;
        switch (i) {
            case 0: {
                ((TransactionManager) holder).enqueue(widget.itemKey);
                return itemHoldSeal;
            }
            default: {
                DialogScope dialogScope = (DialogScope) holder;
                dialogScope.setHost(widget.host);
                // The dialog is bound to the widget's host and to a ContextLoadContinuation before
                // the message and the single okay button are added; the dismiss handler is then
                // cleared.
                dialogScope.setup(false, true, new ContextLoadContinuation(widget, null));
                Context context = dialogScope.context;
                DialogHelper2.addMessage(dialogScope, context.getText(R.string.dialog_remove_widget), false, false, 6);
                DialogHelper2.showButton(dialogScope, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialogScope.setOnDismiss(null);
                return itemHoldSeal;
            }
        }
    }
}
