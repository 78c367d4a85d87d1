package app.launcher;

/** Adds rows to whatever builds a dialog or settings page (a dialog host, a page builder). */
final class DialogRows {
    private DialogRows() {
    }

    static void add(Object builder, DialogHost.Kind kind, CharSequence text, Object value, Object action) {
        if (builder instanceof DialogHost) {
            ((DialogHost) builder).add(kind, text, value, action);
        } else if (builder instanceof PageBuilder) {
            ((PageBuilder) builder).add(new DialogHost.Entry(kind, text, value, action));
        }
    }
}
