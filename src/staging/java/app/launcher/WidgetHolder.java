package app.launcher;

import android.content.Context;

/** WidgetHolder. */
public class WidgetHolder {
    // app/launcher/ItemStore.java:216  dest.put(w.itemKey, w);
    public boolean itemKey;
    // app/launcher/SwitchLambda3.java:112  if (holder.restoreId == oldId) {
    public boolean restoreId;
    // app/launcher/ScopedTask.java:106  return AnimatorFactory.create(((WidgetHolder) this.payload).tiles, R.layout.calendar_widget_tile_event);
    public WidgetHolder tiles;
    public FirstValue value;
    public RawFolder dbItem;
    // app/launcher/ItemStore.java:109  WidgetHolder holder = new WidgetHolder(dbItem, vh.value);
    public WidgetHolder(RawFolder dbItem, FirstValue value) {
        this.dbItem = dbItem;
        this.value = value;
    }
    // app/launcher/SwitchLambda.java:408  return WidgetHolder.loadIcon((WidgetHolder) value, (Context) argument);
    public static Object loadIcon(WidgetHolder p0, Context p1) {
        throw new UnsupportedOperationException("WidgetHolder: not written yet (A1)");
    }
    // app/launcher/LambdaDispatcher.java:381  folders.add(holder.toItemInfo());
    // app/launcher/SwitchLambda3.java:118  RawFolder entity = toStore.toItemInfo();
    public Object toItemInfo() {
        throw new UnsupportedOperationException("WidgetHolder: not written yet (A1)");
    }
    // NOTE !! incompatible types: AppWidgetItem cannot be converted to WidgetHolder | app/launcher/TransactionManager.java:106  store.insertCustomItem((AppWidgetItem) item);
}
