package app.launcher;

/** The text of a dialog and its flags. */
public final class DialogMessage {
    public final CharSequence text;
    public final int flags;

    public DialogMessage(CharSequence text, int flags) {
        this.text = text;
        this.flags = flags;
    }
}
