package app.launcher;

/** What the purchase screen builds the sheet that offers a monthly subscriber the yearly plan with (provided by the graph). */
public final class ResetState {
    public final PurchaseConfig config;

    public ResetState(PurchaseConfig config) {
        this.config = config;
    }
}
