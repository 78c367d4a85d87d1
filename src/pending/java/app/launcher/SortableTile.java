/*
 * Base for list tiles built from a LauncherItem and ordered by a shared item comparator. The label
 * comes from the item's title, and the icon is the given group or, when that is null, the item's
 * default icon.
 */
package app.launcher;

public abstract class SortableTile extends ListItem implements Comparable {
    public final LauncherItem descriptor;
    public final ItemComparator comparator;
    public final boolean enabled;
    public final ActiveIconGroup icon;
    public final String label;

    public SortableTile(LauncherItem launcherItem, ActiveIconGroup activeIconGroup) {
        super(2);
        this.descriptor = launcherItem;
        // Always true; no constructor path sets it otherwise.
        this.enabled = true;
        this.label = launcherItem.title;
        this.icon = activeIconGroup == null ? launcherItem.defaultIcon : activeIconGroup;
        LauncherItem.Companion.getClass();
        this.comparator = LauncherItem.ITEM_KIND_TERTIARY;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int compareTo(Object o) {
        // Orders tiles by their underlying items, so two tiles compare as their descriptors do. A
        // non-SortableTile argument fails with ClassCastException.
        return this.comparator.compare(this.descriptor, ((SortableTile) o).descriptor);
    }

    @Override
    public final ActiveIconGroup getIcon() {
        return this.icon;
    }
}
