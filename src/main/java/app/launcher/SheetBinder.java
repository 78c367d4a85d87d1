package app.launcher;

/** Kind 9: finishes a sheet's dismissal once its hide animation had time to run (stopping is finishing it). */
public final class SheetBinder implements Stoppable {
    public final int kind;
    public final BottomSheetOverlay sheet;

    public SheetBinder(int kind, BottomSheetOverlay sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void stop() {
        if (!sheet.isDismissed) {
            sheet.finishDismiss();
        }
    }
}
