/*
 * Sort key for notification entries that orders first by the inherited comparison, then breaks
 * ties by comparing a second entry key.
 */
package app.launcher;

public final class NotificationSortKey extends NotificationEntry {
    public final NotificationEntry2 key2;

    public NotificationSortKey(NotificationEntry2 key1, NotificationEntry2 key2) {
        super(EntryKind.NOTIFICATION, key1);
        this.key2 = key2;
    }

    @Override
    public final int compareTo(Object other) {
        return compareItems((OrderedItem) other);
    }

    @Override
    public final int compareItems(OrderedItem other) {
        int diff = super.compareItems(other);
        if (diff != 0) return diff;
        // A tie can only be broken against another NotificationSortKey; any other type that
        // compares equal on the base order throws.
        if (!(other instanceof NotificationSortKey)) throw new IllegalArgumentException("Failed requirement.".toString());
        NotificationEntry2 key2 = ((NotificationSortKey) other).key2;
        return this.key2.compareForSort(key2);
    }
}
