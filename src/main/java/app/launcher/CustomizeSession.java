package app.launcher;

/** A style being customized in a dialog: the dialog, the spec being edited and what runs when a spec is picked. */
public final class CustomizeSession {
    public final DialogBuilder builder;
    public final SpecState editor;
    public final Object onSpecPicked;

    public CustomizeSession(DialogBuilder builder, SpecState editor, Object onSpecPicked) {
        this.builder = builder;
        this.editor = editor;
        this.onSpecPicked = onSpecPicked;
    }
}
