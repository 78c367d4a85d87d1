package app.launcher;

/** The billing period of a Pro subscription. */
public enum SubscriptionPeriod {
    MONTHLY,
    YEARLY
}
