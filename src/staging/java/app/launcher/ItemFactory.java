package app.launcher;

/** ItemFactory. */
public class ItemFactory {
    public BlacklistStore blacklistStore;
    public int arg1;
    // app/launcher/ComponentRegistry.java:75  ShortcutHighlight.SE_HI_NONE, new ItemFactory(blacklistStore, 1));
    public ItemFactory(BlacklistStore blacklistStore, int arg1) {
        this.blacklistStore = blacklistStore;
        this.arg1 = arg1;
    }
    // app/launcher/ItemStore.java:223  LauncherItem li = itemFactory.create(dbItem);
    // app/launcher/ItemStore.java:332  ? (LauncherItem) itemFactory.create(dbItem)
    public LauncherItem create(DbItem p0) {
        throw new UnsupportedOperationException("ItemFactory: not written yet (A1)");
    }
}
