package app.launcher;

/** What purchase sheets are configured with: the remote configuration, and whether subscriptions are sold. */
public class PurchaseConfig implements PurchaseEnvironment {
    public final Object model;
    public final Object actionStore;
    public final Object catalog;
    public final Object dialogHelper;
    public Object remoteConfig;

    public PurchaseConfig(Object model, Object actionStore, Object catalog, Object dialogHelper) {
        this.model = model;
        this.actionStore = actionStore;
        this.catalog = catalog;
        this.dialogHelper = dialogHelper;
        this.remoteConfig = new PreferenceReader();
    }

    /** Subscriptions are offered unless the remote configuration turned them off. */
    public boolean isSubscriptionAvailable() {
        Boolean available = remoteConfig instanceof PreferenceReader
                ? ((PreferenceReader) remoteConfig).getBoolean("subscriptions_available") : null;
        return available == null || available;
    }
}
