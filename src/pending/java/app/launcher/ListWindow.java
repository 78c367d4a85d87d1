/*
 * Window over an ItemList. The base receives the list's size at construction, while getItem reads
 * items from the list itself.
 */
package app.launcher;

public final class ListWindow extends ListWindowBase {
    public final ItemList source;

    public ListWindow(ItemList source, int index) {
        super(source.size(), index);
        this.source = source;
    }

    @Override
    public final Object getItem(int pos) { return source.get(pos); }
}
