package app.launcher;

/** What the stored purchases entitle to: an active lifetime purchase, any subscription ever, an active one, an auto-renewing one. */
public final class EntitlementState {
    public final boolean lifetimeActive;
    public final boolean hadSubscription;
    public final boolean subscriptionActive;
    public final boolean autoRenewing;
    /** Pro is unlocked (lifetime or subscription). */
    public final boolean active;

    public EntitlementState(boolean lifetimeActive, boolean hadSubscription, boolean subscriptionActive, boolean autoRenewing) {
        this.lifetimeActive = lifetimeActive;
        this.hadSubscription = hadSubscription;
        this.subscriptionActive = subscriptionActive;
        this.autoRenewing = autoRenewing;
        this.active = lifetimeActive || subscriptionActive;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "EntitlementState(lifetimeActive=" + lifetimeActive + ", hadSubscription=" + hadSubscription
                + ", subscriptionActive=" + subscriptionActive + ", autoRenewing=" + autoRenewing + ")";
    }
}
