package app.launcher;

/** AppBillingServiceClient. */
public class AppBillingServiceClient {
}
