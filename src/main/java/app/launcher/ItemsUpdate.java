package app.launcher;

import java.util.List;

public class ItemsUpdate {
    public BillingResult result;
    public List list;
    public ItemsUpdate(BillingResult result, List list) {
        this.result = result;
        this.list = list;
    }
}
