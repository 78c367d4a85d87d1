package app.launcher;

/** What the purchase screen builds the sheet that offers the subscriptions with (provided by the graph). */
public final class RestoreState {
    public final PurchaseConfig config;

    public RestoreState(PurchaseConfig config) {
        this.config = config;
    }
}
