package app.launcher;

/** Finishes a sheet's dismissal once its hide animation had time to run (kind 9). */
public final class SheetBinder implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final BottomSheetOverlay sheet;

    public SheetBinder(int kind, BottomSheetOverlay sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void run() {
        if (!sheet.isDismissed) {
            sheet.finishDismiss();
        }
    }

    @Override
    public kotlin.Unit invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
