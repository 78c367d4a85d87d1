package app.launcher;

/** A launcher item shown with a label of its own beside its title (a search result's hint is put after the label). */
public abstract class ViewState extends LauncherItem {
    /** The label shown with the item, or null. */
    public CharSequence label;

    public ViewState(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource, OrderedLabel orderedLabel,
                     int slotIndex, FirstValue dependencies) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
    }
}
