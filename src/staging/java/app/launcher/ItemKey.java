package app.launcher;

/** ItemKey. */
public class ItemKey {
    // app/launcher/FeedManager.java:168  itemId = itemKey.id;
    public boolean id;
    // app/launcher/ItemStore.java:281  switch (key.kind) {
    public Object kind;
    // app/launcher/TransactionManager.java:199  store.removeSlot(key.position);
    public Object position;
    // app/launcher/FeedManager.java:175  statement.bind(2, itemKey.type);
    public Object type;
    public int itemId;
    public int itemType;
    // app/launcher/SwitchLambda2.java:180  ItemKey itemKey = new ItemKey(itemId, itemType);
    public ItemKey(int itemId, int itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
