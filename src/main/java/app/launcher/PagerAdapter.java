package app.launcher;

/** PagerAdapter. */
public class PagerAdapter {
    public ConfigHolder4 pagerConfig;
    public ItemListAdapter itemList;
    // app/launcher/AssistantConfig.java:61  this.pagerAdapter = new PagerAdapter(this.itemList, pagerConfig);
    public PagerAdapter(ItemListAdapter itemList, ConfigHolder4 pagerConfig) {
        this.itemList = itemList;
        this.pagerConfig = pagerConfig;
    }
}
