package app.launcher;

/** A subscription an item list is loaded for: its id and category. */
public final class SubscriptionItem {
    public final String id;
    public final String category;

    public SubscriptionItem(String id, String category) {
        this.id = id;
        this.category = category;
    }
}
