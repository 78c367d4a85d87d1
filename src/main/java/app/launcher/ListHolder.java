package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Holds a list of items: loaded on request, and handed on to whoever shows them. */
public class ListHolder {
    public final int kind;
    public final List items = new ArrayList();
    public boolean initialized;

    public ListHolder(int kind) {
        this.kind = kind;
    }

    public void init() {
        initialized = true;
    }

    /** The items as they are now (a copy). */
    public List loadItems() {
        return new ArrayList(items);
    }

    /** Replaces the items with the given ones. */
    public void forEachNotification(List list, boolean notify) {
        items.clear();
        items.addAll(list);
    }
}
