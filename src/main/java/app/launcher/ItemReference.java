package app.launcher;

/** Refers to a launcher item (or a placeholder for one). */
public interface ItemReference {
    LauncherItem getItem();

    boolean isPlaceholder();
}
