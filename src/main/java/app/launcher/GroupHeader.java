package app.launcher;

/** The header row of a notification group: its title and the key it sorts by. */
public final class GroupHeader {
    public final CharSequence title;
    public final NotificationEntry sortKey;

    public GroupHeader(CharSequence title, NotificationEntry sortKey) {
        this.title = title;
        this.sortKey = sortKey;
    }
}
