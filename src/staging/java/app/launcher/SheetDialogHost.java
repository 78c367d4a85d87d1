package app.launcher;

/** SheetDialogHost. */
public class SheetDialogHost {
}
