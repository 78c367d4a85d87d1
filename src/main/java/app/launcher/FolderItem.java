package app.launcher;

import java.util.List;

/** A launcher item that holds other items (a folder); its options offer to pin it like a shortcut. */
public abstract class FolderItem extends LauncherItem {
    public FolderItem(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource,
                      OrderedLabel orderedLabel, int slotIndex, FirstValue dependencies) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
    }

    /** The items the folder holds. */
    public abstract List<LauncherItem> getChildren();
}
