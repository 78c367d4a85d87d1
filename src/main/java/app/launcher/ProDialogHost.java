package app.launcher;

/** What shows the Pro benefit pop-up: told when the user picks the free version instead. */
public interface ProDialogHost {
    void onClick();
}
