package app.launcher;

/**
 * A launcher item the user can rename (an app or a shortcut): {@link #label} is the name it shows, its title until
 * the user gives it another one.
 */
public abstract class AppConfig extends LauncherItem {
    /** The name the item shows. */
    public String label;

    public AppConfig(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource, OrderedLabel orderedLabel,
                     int slotIndex, FirstValue dependencies) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
        this.label = title;
    }
}
