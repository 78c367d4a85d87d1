package app.launcher;

public interface ItemClickListener {
    /** A row of a list was clicked: its view, its list item and the item's data. */
    default void onItemClick(android.view.View view, ListItem item, Object data) {
    }
}
