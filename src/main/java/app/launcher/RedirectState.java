package app.launcher;

/** What the purchase screen builds the sheet shown when Google Play services are missing with (provided by the graph). */
public final class RedirectState {
    public final PurchaseConfig config;

    public RedirectState(PurchaseConfig config) {
        this.config = config;
    }
}
