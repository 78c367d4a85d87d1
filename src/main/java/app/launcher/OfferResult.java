package app.launcher;

/** The plans the store offers now: monthly, yearly and lifetime, and the one promoted (plan). */
public final class OfferResult {
    public final Object monthly;
    public final Object yearly;
    public final Object lifetime;
    public final Object plan;

    public OfferResult(Object monthly, Object yearly, Object lifetime) {
        this(monthly, yearly, lifetime, yearly != null ? yearly : lifetime);
    }

    public OfferResult(Object monthly, Object yearly, Object lifetime, Object plan) {
        this.monthly = monthly;
        this.yearly = yearly;
        this.lifetime = lifetime;
        this.plan = plan;
    }
}
