package app.launcher;

/** Builds a list of rows in order (sized up front when the count is known). */
public class ItemListBuilder extends ItemList {
    public ItemListBuilder() {
    }

    public ItemListBuilder(int expectedSize) {
        ensureCapacity(expectedSize);
    }

    /** Adds the row at the end (the footer of a section). */
    public void allocateAndBind(Object item) {
        add(item);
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
