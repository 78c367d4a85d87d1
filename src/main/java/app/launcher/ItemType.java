package app.launcher;

/** The kinds of list pages, by the names pages use. */
public class ItemType {
    /** The widget picker. */
    public static final ItemKind WIDGET_PREVIEW = ItemKind.WIDGET;
}
