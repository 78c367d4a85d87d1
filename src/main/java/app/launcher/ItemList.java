package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of rows: built up with add, replaced with setItems, and read through its backing array (subclasses that
 * hold a fixed array expose it directly).
 */
public class ItemList extends ArrayList<Object> {
    public ItemList() {
    }

    public ItemList(Collection<?> items) {
        super(items);
    }

    public void setItems(Collection<?> items) {
        clear();
        addAll(items);
    }

    /** A snapshot of the rows. */
    public List<Object> toItemList() {
        return new ArrayList<>(this);
    }

    public Object[] internalArray() {
        return toArray();
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return size();
    }

    public boolean isPartial() {
        return false;
    }

    /** Copies the rows into the array; the number copied. */
    public int copyIntoArray(Object[] target) {
        int n = size();
        for (int i = 0; i < n; i++) {
            target[i] = get(i);
        }
        return n;
    }
}
