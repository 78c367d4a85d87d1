/*
 * A sortable entry tagged with a kind and a group. The full constructor builds a NOTIFICATION
 * entry whose group is the notification itself, and it also carries the pop-up's item, content,
 * filter, expansion flags and colours. Ordering compares groups through compareForSort first, then
 * kinds.
 */
package app.launcher;

public class NotificationEntry implements OrderedItem {
    public final NotificationEntry2 group;
    public final EntryKind key;

    /** For an entry of an item's pop-up: the notification, the item it is shown for and how it is drawn. */
    public NotificationEntry2 notification;
    public LauncherItem item;
    public NotificationContent content;
    public PopupBadgeFilter filter;
    public boolean isExpanded;
    public boolean showActions;
    public int titleColor;
    public int textColor;
    public int actionColor;
    public int backgroundColor;

    public NotificationEntry(EntryKind key, NotificationEntry2 group) {
        this.key = key;
        this.group = group;
    }

    public NotificationEntry(NotificationEntry2 notification, LauncherItem item, NotificationContent content,
            PopupBadgeFilter filter, boolean isExpanded, boolean showActions, int titleColor, int textColor,
            int actionColor, int backgroundColor) {
        // The notification also serves as the sort group, so compareItems orders this entry by
        // that notification before its kind.
        this(EntryKind.NOTIFICATION, notification);
        this.notification = notification;
        this.item = item;
        this.content = content;
        this.filter = filter;
        this.isExpanded = isExpanded;
        this.showActions = showActions;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.actionColor = actionColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int compareTo(Object o) {
        // A non-OrderedItem argument throws ClassCastException here, and a null one reaches
        // compareItems and fails its type check.
        return compareItems((OrderedItem) o);
    }

    // Within the same section, entries are ordered by group first, then by key.
    public int compareItems(OrderedItem other) {
        // Only NotificationEntry instances can be compared; any other OrderedItem, or null, throws
        // IllegalArgumentException, so lists being sorted must not mix in other kinds.
        boolean value = other instanceof NotificationEntry;
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        NotificationEntry2 otherGroup = ((NotificationEntry) other).group;
        int comparison2 = this.group.compareForSort(otherGroup);
        if (comparison2 != 0) {
            return comparison2;
        }
        // When groups tie, the EntryKind declaration order decides; an earlier-declared kind sorts
        // first.
        return this.key.compareTo(((NotificationEntry) other).key);
    }
}
