package app.launcher;

import android.view.View;

/** A click outside a sheet: dismisses it when the sheet allows that. */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetOverlay sheet;

    public DismissClickListener(int kind, BottomSheetOverlay sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        if (sheet.isCancelableOnTouchOutside() && !sheet.isHiding) {
            sheet.dismissWithAnimation();
        }
    }
}
