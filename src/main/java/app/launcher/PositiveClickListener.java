package app.launcher;

import android.view.View;

/** The positive button of a dialog sheet: answers the sheet positively and dismisses it. */
public final class PositiveClickListener implements View.OnClickListener {
    public final SimpleDialogSheet sheet;
    public final int kind;
    public final SheetContext owner;

    public PositiveClickListener(SimpleDialogSheet sheet, int kind, SheetContext owner) {
        this.sheet = sheet;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        sheet.dialogResult = DialogResult.POSITIVE;
        owner.markAnswered();
        sheet.dismissWithAnimation();
    }
}
