package app.launcher;

/** After the sheet's first layout: sets its views up and lets the sheet rise (kind 1). */
public final class LayoutCallback implements Runnable {
    public final int kind;
    public final BottomSheetOverlay sheet;

    public LayoutCallback(int kind, BottomSheetOverlay sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.initViews();
        sheet.syncSheetState(sheet.isCancelableOnTouchOutside());
    }
}
