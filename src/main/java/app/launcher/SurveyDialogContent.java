package app.launcher;

/** A survey question as a dialog shows it: its title, its kind (2: whether the user is fine with it) and its message. */
public final class SurveyDialogContent {
    public final CharSequence title;
    public final int kind;
    public final CharSequence message;

    public SurveyDialogContent(CharSequence title, int kind, CharSequence message) {
        this.title = title;
        this.kind = kind;
        this.message = message;
    }
}
