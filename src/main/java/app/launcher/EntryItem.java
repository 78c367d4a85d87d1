package app.launcher;

/**
 * A notification row of a group card: the notification it shows (its header), the key it sorts by, what a tap runs,
 * whether it is the selected row, and its colors.
 */
public final class EntryItem {
    public final NotificationItem header;
    public final NotificationSortKey sortKey;
    public final Callback callback;
    public final boolean selected;
    public final int background;
    public final int foreground;
    public final int accent;
    public final int icon;

    public EntryItem(NotificationItem header, NotificationSortKey sortKey, Callback callback, boolean selected,
            int background, int foreground, int accent, int icon) {
        this.header = header;
        this.sortKey = sortKey;
        this.callback = callback;
        this.selected = selected;
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.icon = icon;
    }
}
