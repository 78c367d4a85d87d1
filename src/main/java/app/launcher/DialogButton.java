package app.launcher;

import kotlin.jvm.functions.Function2;

/** A button of a dialog or sheet: its label, and what a click does (called with the sheet and the clicked view). */
public final class DialogButton {
    public final int labelRes;
    public final Function2 action;

    public DialogButton(int labelRes, Function2 action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
