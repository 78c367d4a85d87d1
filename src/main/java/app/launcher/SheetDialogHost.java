package app.launcher;

/** A dialog shown as a bottom sheet: its state (a DialogState) is the sheet's, and dismissing it hides the sheet. */
public class SheetDialogHost extends DialogHost {
    public SheetDialogHost(PopupOwner owner, Object model, DialogSpec spec) {
        super(owner, model, spec);
    }
}
