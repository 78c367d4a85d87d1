package app.launcher;

import java.util.Map;

/** A batch of edits to the stored items: the items by source, and the entries it updates, puts and removes. */
public abstract class WidgetRemovable {
    public final Map<Object, Object> store;

    public WidgetRemovable(Map<Object, Object> store) {
        this.store = store;
    }

    public abstract void update(AppEntry entry);

    public abstract void put(DbItem item);

    public abstract void remove(ItemRef ref);
}
