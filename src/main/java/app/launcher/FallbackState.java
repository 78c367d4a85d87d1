package app.launcher;

/** What the purchase screen builds the sheet shown when the prices could not be loaded with (provided by the graph). */
public final class FallbackState {
    public final PurchaseConfig config;

    public FallbackState(PurchaseConfig config) {
        this.config = config;
    }
}
