/*
 * Wraps a ListItem array as an ItemCollection, keeping the given array reference.
 */
package app.launcher;

public final class ItemArrayHolder implements ItemCollection {

    public final ListItem[] items;

    public ItemArrayHolder(ListItem[] listItems) {
        this.items = listItems;
    }
}
