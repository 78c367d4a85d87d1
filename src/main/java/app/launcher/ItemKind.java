package app.launcher;

/** The kind of a launcher list page or row, by its number. */
public class ItemKind implements java.util.Comparator<LauncherItem> {
    /** A row of the settings dialogs with a switch. */
    public static final ItemKind SWITCH = new ItemKind(2);
    public static final ItemKind WIDGET = new ItemKind(21);
    public static final ItemKind CUSTOM_ICON = new ItemKind(22);

    public final int id;

    public ItemKind(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKind && ((ItemKind) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /** As a comparator, a kind orders items by their titles. */
    @Override
    public int compare(LauncherItem first, LauncherItem second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);
    }
}
