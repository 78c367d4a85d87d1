package app.launcher;

/** How a dialog popup behaves: whether it can be canceled, and whether it dims what is behind it. */
public final class DialogSpec {
    public final boolean cancelable;
    public final boolean dimBehind;

    public DialogSpec(boolean cancelable, boolean dimBehind) {
        this.cancelable = cancelable;
        this.dimBehind = dimBehind;
    }
}
