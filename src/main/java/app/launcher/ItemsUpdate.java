package app.launcher;

import java.util.List;

/** ItemsUpdate. */
public class ItemsUpdate {
    public BillingResult result;
    public List list;
    // app/launcher/Tracker.java:142  ItemsUpdate itemsUpdate = new ItemsUpdate( result, list );
    public ItemsUpdate(BillingResult result, List list) {
        this.result = result;
        this.list = list;
    }
}
