package app.launcher;

/** What the purchase screen builds the sheet that offers a yearly subscriber the monthly plan with (provided by the graph). */
public final class SyncState {
    public final PurchaseConfig config;

    public SyncState(PurchaseConfig config) {
        this.config = config;
    }
}
