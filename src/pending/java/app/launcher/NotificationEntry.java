package app.launcher;

public class NotificationEntry extends SectionItem {
    public final GroupedItem group;
    public final NotificationKey key;

    public NotificationEntry(NotificationKey key, GroupedItem group) {
        super(Section.NOTIFICATIONS);
        this.key = key;
        this.group = group;
    }

    @Override
    public int compareTo(Object o) {
        return compareItems((ListItem) o);
    }

    // Within the same section, entries are ordered by group first, then by key.
    @Override
    public int compareItems(ListItem other) {
        int comparison = super.compareItems(other);
        if (comparison != 0) {
            return comparison;
        }
        boolean value = other instanceof NotificationEntry;
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        GroupedItem otherGroup = ((NotificationEntry) other).group;
        int comparison2 = this.group.compareByPriority(otherGroup);
        if (comparison2 != 0) {
            return comparison2;
        }
        return this.key.compareTo(((NotificationEntry) other).key);
    }
}
