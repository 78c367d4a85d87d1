package app.launcher;

/** Building dialogs: the last argument of a helper is a mask whose bits mark the arguments left at their defaults. */
public final class DialogDefaults {

    private DialogDefaults() {
    }

    /** Adds text to the dialog (mask bit 2: selectable left at its default, false). */
    public static void addText(DialogBuilder builder, CharSequence text, boolean selectable, boolean html, int mask) {
        builder.addContent(text, (mask & 2) == 0 && selectable);
    }

    /** Sets the positive button (its summary, flags and action may be left out). */
    public static void setPositiveButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean flag1,
                                         boolean flag2, boolean flag3, Object action, int mask) {
        if (summary != null && (mask & 2) == 0) {
            builder.addButton(text, summary, action);
        } else {
            builder.addButton(text, action);
        }
    }

    /** Adds a button row; its action hears of a tap with the row's view, as a click listener does. */
    public static void addButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        DialogBuilder.Row row = builder.addRow("button", null, text, null, null, null, false);
        row.action = (kotlin.jvm.functions.Function1<Object, Object>) dialog -> DialogBuilder.invoke(action, row.view, null);
    }

    /** Adds a row with a title, summary and icon (id identifies it; action runs on a click). */
    public static DialogBuilder.Row addRow(DialogBuilder builder, Object id, CharSequence title, CharSequence summary,
                                           Object icon, Object action, boolean checked, boolean enabled, int mask) {
        DialogBuilder.Row row = builder.addRow("row", id, title, summary, icon, action, checked);
        row.enabled = (mask & 64) != 0 || enabled;
        return row;
    }

    /** Adds a row that picks the given action. */
    public static DialogBuilder.Row addActionRow(DialogBuilder builder, Object action, CharSequence title, CharSequence summary,
                                                 Object icon, Object extra, boolean checked, boolean disabled, Object onClick, int mask) {
        return builder.addRow("action", action, title, summary, icon, onClick != null ? onClick : action, checked);
    }

    /** Adds a category title. */
    public static DialogBuilder.Row addCategory(DialogBuilder builder, CharSequence title) {
        return builder.addRow("category", title, title, null, null, null, false);
    }
}
