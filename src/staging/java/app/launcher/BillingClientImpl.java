package app.launcher;

/** The billing client impl that NotificationSubscriptionLauncher passes along (it uses no members of it). */
public interface BillingClientImpl {
}
