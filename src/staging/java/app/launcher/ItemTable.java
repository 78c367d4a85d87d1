package app.launcher;

import java.util.List;

/** ItemTable. */
public class ItemTable {
    // app/launcher/ItemStore.java:219  List dbItems = itemTable.getAll();
    public List getAll() {
        throw new UnsupportedOperationException("ItemTable: not written yet (A1)");
    }
    // app/launcher/ItemStore.java:326  dbItem = itemTable.getById(key.id);
    public Object getById(boolean p0) {
        throw new UnsupportedOperationException("ItemTable: not written yet (A1)");
    }
}
