package app.launcher;

/** The list a row shows in: where the row is, and redrawing it there (in part, with a payload, or as a whole). */
public interface ItemList2 {
    /** The row's position in the list, or -1 when the list does not show it. */
    int indexOf(ListItem item);

    void notifyItemRangeChanged(int position, int count, Object payload);

    void notifyItemChanged(int position);
}
