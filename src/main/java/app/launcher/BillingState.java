package app.launcher;

/** Whether the store's billing works, whether Pro is unlocked, and whether a free trial was used already. */
public final class BillingState {
    public final boolean isBillingAvailable;
    public final boolean isPro;
    public final boolean hasPro;
    public final boolean freeTrialUsed;

    public BillingState(boolean isBillingAvailable, boolean isPro, boolean freeTrialUsed) {
        this.isBillingAvailable = isBillingAvailable;
        this.isPro = isPro;
        this.hasPro = isPro;
        this.freeTrialUsed = freeTrialUsed;
    }
}
