package app.launcher;

/** What the purchase screen builds the promotion sheet with (provided by the graph). */
public final class ProDetailState {
    public final PurchaseConfig config;

    public ProDetailState(PurchaseConfig config) {
        this.config = config;
    }
}
