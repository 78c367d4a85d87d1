package app.launcher;

/** Where an item is shown when it is an entry of a popup: the popup's own item is its parent. */
public class PopupContent extends ItemSource {
    public final LauncherItem parent;

    public PopupContent(LauncherItem item, LauncherItem parent, EntryStyle styles) {
        super(item, styles);
        this.parent = parent;
    }
}
