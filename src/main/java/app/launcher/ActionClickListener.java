package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * The click of a purchase sheet's button (index 0 primary, 1 secondary): runs the button's action (a suspend block)
 * in the sheet's scope; the button stays disabled while the action runs, so one click runs it once.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DialogButton action;
    public final PurchaseSheetBase sheet;
    public final TextView button;
    public final int index;

    public ActionClickListener(DialogButton action, PurchaseSheetBase sheet, TextView button, int index) {
        this.action = action;
        this.sheet = sheet;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (action.action == null) {
            return;
        }
        button.setEnabled(false);
        kotlinx.coroutines.Job job = CoroutineBuilders.launch(sheet.scope, null, action.action, 3);
        job.invokeOnCompletion(error -> {
            button.post(() -> button.setEnabled(true));
            return kotlin.Unit.INSTANCE;
        });
    }
}
