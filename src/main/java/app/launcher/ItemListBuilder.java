package app.launcher;

/** Builds a list of rows in order (sized up front when the count is known). */
public class ItemListBuilder extends ItemList {
    /** The title rows added. */
    public final java.util.List<Object> titles = new java.util.ArrayList<>();

    public ItemListBuilder() {
    }

    public ItemListBuilder(int expectedSize) {
        ensureCapacity(expectedSize);
    }

    /** Adds the row at the end (the footer of a section). */
    public void allocateAndBind(Object item) {
        add(item);
    }

    /** Adds a title row. */
    public void addTitle(Object title) {
        titles.add(title);
        add(title);
    }

    /** The rows added so far. */
    public java.util.List<Object> getItems() {
        return this;
    }

    /** The rows, as a list page shows them. */
    @SuppressWarnings("unchecked")
    public java.util.List<ListItem> build() {
        return (java.util.List<ListItem>) (java.util.List<?>) toItemList();
    }
}
