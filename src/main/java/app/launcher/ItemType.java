package app.launcher;

/** The kinds of list pages and rows, by the names pages and dialogs use. */
public class ItemType {
    /** The widget picker. */
    public static final ItemKind WIDGET_PREVIEW = ItemKind.WIDGET;
    /** A dialog row with a switch. */
    public static final ItemKind SWITCH = ItemKind.SWITCH;
}
