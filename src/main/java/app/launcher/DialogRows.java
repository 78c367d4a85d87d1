package app.launcher;

/**
 * Adds rows to whatever builds a dialog or settings page (a dialog host, a page builder, or a dialog builder, whose
 * rows DialogHelper2 sets).
 */
final class DialogRows {
    private DialogRows() {
    }

    static void add(Object builder, DialogHost.Kind kind, CharSequence text, Object value, Object action) {
        if (builder instanceof DialogHost) {
            ((DialogHost) builder).add(kind, text, value, action);
        } else if (builder instanceof PageBuilder) {
            ((PageBuilder) builder).add(new DialogHost.Entry(kind, text, value, action));
        } else if (builder instanceof DialogBuilder) {
            add((DialogBuilder) builder, kind, text, value, action);
        }
    }

    private static void add(DialogBuilder dialog, DialogHost.Kind kind, CharSequence text, Object value, Object action) {
        switch (kind) {
            case TITLE:
                dialog.setTitle(text);
                break;
            case MESSAGE:
                DialogHelper2.addMessage(dialog, text, false, false, 0);
                break;
            case CONTENT:
                dialog.addContent(text, false);
                break;
            case SECTION:
                DialogHelper2.addHeader(dialog, text);
                break;
            case BUTTON:
            case POSITIVE:
                DialogHelper2.addPositiveButton(dialog, text, action, 0);
                break;
            case NEGATIVE:
                DialogHelper2.addNegativeButton(dialog, text, action, 0);
                break;
            case FOOTER:
                DialogHelper2.setNeutralButton(dialog, text, action, 0);
                break;
            case OPTION:
                DialogHelper2.addOption(dialog, value, text, null, null, action, false, false, null, 0);
                break;
            case TOGGLE:
            case SWITCH:
                DialogHelper2.addSwitch(dialog, text, text, null, null, action, Boolean.TRUE.equals(value), false, 0);
                break;
            default:
                dialog.addRow("item", value, text, null, null, action, false);
                break;
        }
    }
}
