package app.launcher;

public class PagerAdapter {
    public ConfigHolder4 pagerConfig;
    public ItemListAdapter itemList;
    public PagerAdapter(ItemListAdapter itemList, ConfigHolder4 pagerConfig) {
        this.itemList = itemList;
        this.pagerConfig = pagerConfig;
    }
}
