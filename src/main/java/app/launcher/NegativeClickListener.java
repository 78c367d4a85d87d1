package app.launcher;

import android.view.View;

/** The negative button of a dialog sheet: answers the sheet negatively and dismisses it. */
public final class NegativeClickListener implements View.OnClickListener {
    public final int kind;
    public final SimpleDialogSheet sheet;

    public NegativeClickListener(int kind, SimpleDialogSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dialogResult = DialogResult.NEGATIVE;
        sheet.dismissWithAnimation();
    }
}
