package app.launcher;

/** A list row that stands for a launcher item. */
public interface ContainerItem {
    LauncherItem getItem();

    default boolean isFolder() {
        return getItem().isFolderItem();
    }
}
