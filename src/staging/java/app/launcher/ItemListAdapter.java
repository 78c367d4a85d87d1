package app.launcher;

import java.util.List;

/** ItemListAdapter. */
public class ItemListAdapter {
    // app/launcher/AssistantConfig.java:144  adapter.adapterSource.notifyItemChanged(i, 1, integer);
    public ItemController adapterSource;
    // app/launcher/AssistantConfig.java:132  for (Object o : adapter.items) {
    public List items;
    public AssistantConfig arg0;
    public ConfigHolder2 itemConfig;
    public ItemActionHandler actionHandler;
    public LaunchRequest transitionFlags;
    public TimeListener timeListener;
    // app/launcher/AssistantConfig.java:59  this.itemList = new ItemListAdapter(this, timeListener, actionHandler, transitionFlags, itemConfig);
    public ItemListAdapter(AssistantConfig arg0, TimeListener timeListener, ItemActionHandler actionHandler, LaunchRequest transitionFlags, ConfigHolder2 itemConfig) {
        this.arg0 = arg0;
        this.timeListener = timeListener;
        this.actionHandler = actionHandler;
        this.transitionFlags = transitionFlags;
        this.itemConfig = itemConfig;
    }
    // app/launcher/ScrollbarController.java:284  list.itemList.notifyRangeChanged(0, count);
    public void notifyRangeChanged(int p0, int p1) {
        throw new UnsupportedOperationException("ItemListAdapter: not written yet (A1)");
    }
}
