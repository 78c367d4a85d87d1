package app.launcher;

/** SubscriptionPeriod. */
public class SubscriptionPeriod {
}
