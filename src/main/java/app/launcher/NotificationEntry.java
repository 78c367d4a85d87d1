package app.launcher;

public class NotificationEntry implements OrderedItem {
    public final NotificationEntry2 group;
    public final EntryKind key;

    public NotificationEntry(EntryKind key, NotificationEntry2 group) {
        this.key = key;
        this.group = group;
    }

    @Override
    public int compareTo(Object o) {
        return compareItems((OrderedItem) o);
    }

    // Within the same section, entries are ordered by group first, then by key.
    public int compareItems(OrderedItem other) {
        boolean value = other instanceof NotificationEntry;
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        NotificationEntry2 otherGroup = ((NotificationEntry) other).group;
        int comparison2 = this.group.compareForSort(otherGroup);
        if (comparison2 != 0) {
            return comparison2;
        }
        return this.key.compareTo(((NotificationEntry) other).key);
    }
}
